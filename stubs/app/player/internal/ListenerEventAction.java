// Stand-in for ExoPlayer AnalyticsCollector's listener lambdas.
package app.player.internal;

import util.ListenerEvent;

public final class ListenerEventAction implements ListenerEvent {
    public final int kind;
    public final EventTimestamp eventTime;
    public final int value;

    public ListenerEventAction(int kind) {
        this(kind, null, 0);
    }

    // Drm session acquired with its state.
    public ListenerEventAction(EventTimestamp eventTime, int state) {
        this(1, eventTime, state);
    }

    // Is loading changed.
    public ListenerEventAction(EventTimestamp eventTime, boolean loading) {
        this(3, eventTime, loading ? 1 : 0);
    }

    private ListenerEventAction(int kind, EventTimestamp eventTime, int value) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsEventListener target = (AnalyticsEventListener) listener;
        switch (kind) {
            case 1:
                target.onDrmSessionAcquired(eventTime, value);
                return;
            case 3:
                target.onIsLoadingChanged(eventTime, value != 0);
                return;
            default:
                // Other kinds call nothing on the listener, where ExoPlayer's lambdas each call a
                // callback, such as onPlayerReleased.
                target.getClass();
        }
    }
}
