// Stand-in for ExoPlayer AnalyticsCollector's listener lambdas; kind 29 is the no-op iteration end.
package core;

import app.player.internal.AnalyticsEventListener;

import com.google.android.gms.internal.ads.x80;

import util.ListenerEvent;

public final class IndexedAction implements ListenerEvent, x80.IterationFinished {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    /**
     * Only casts the listener; AnalyticsCollector's events call a listener method with the event
     * data.
     */
    @Override
    public void invoke(Object listener) {
        ((AnalyticsEventListener) listener).getClass();
    }

    @Override
    public void invoke(Object listener, EventFlags flags) {
    }
}
