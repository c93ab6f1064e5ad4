// Stand-in for a library runnable lambda; kind 22 releases an analytics collector.
package a9;

import app.player.internal.ListenerEventAction;
import app.player.internal.PlayerEventCollector;

public final class c_2 implements Runnable {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22:
                // Event 1028 (player released) goes out, then the collector's listeners are released.
                PlayerEventCollector collector = (PlayerEventCollector) target;
                collector.sendEvent(collector.getCurrentEventTime(), 1028, new ListenerEventAction(28));
                collector.listeners.d();
                return;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
