// Stand-in for ExoPlayer AnalyticsCollector's player error lambda.
package callbacks;

import app.player.internal.AnalyticsEventListener;
import app.player.internal.EventTimestamp;

import core.PlaybackError;

import util.ListenerEvent;

public final class ErrorEventAction implements ListenerEvent {
    private final EventTimestamp eventTime;
    private final PlaybackError error;

    public ErrorEventAction(EventTimestamp eventTime, PlaybackError error) {
        this.eventTime = eventTime;
        this.error = error;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsEventListener) listener).onPlayerError(eventTime, error);
    }
}
