// Stand-in for ExoPlayer AnalyticsCollector's video size lambda.
package core;

import app.player.internal.AnalyticsEventListener;
import app.player.internal.EventTimestamp;

import util.ListenerEvent;

import video.VideoDimensions;

public final class VideoSizeAction implements ListenerEvent {
    private final EventTimestamp eventTime;
    private final VideoDimensions dimensions;

    public VideoSizeAction(EventTimestamp eventTime, VideoDimensions dimensions) {
        this.eventTime = eventTime;
        this.dimensions = dimensions;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsEventListener) listener).onVideoSizeChanged(eventTime, dimensions);
    }
}
