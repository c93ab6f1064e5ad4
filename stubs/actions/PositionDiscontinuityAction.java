// Stand-in for ExoPlayer AnalyticsCollector's position discontinuity lambda.
package actions;

import app.player.internal.AnalyticsEventListener;
import app.player.internal.EventTimestamp;

import core.PlayerPosition;

import util.ListenerEvent;

public final class PositionDiscontinuityAction implements ListenerEvent {
    private final EventTimestamp eventTime;
    private final int reason;
    private final PlayerPosition oldPosition;
    private final PlayerPosition newPosition;

    public PositionDiscontinuityAction(EventTimestamp eventTime, int reason, PlayerPosition oldPosition, PlayerPosition newPosition) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsEventListener) listener).onPositionDiscontinuity(eventTime, reason, oldPosition, newPosition);
    }
}
