// Stand-in for ExoPlayer AnalyticsListener.EventTime.
package app.player.internal;

import core.Timeline;

import source.MediaPeriodKey;

public final class EventTimestamp {
    public final long realtimeMs;
    public final Timeline timeline;
    public final int windowIndex;
    public final MediaPeriodKey mediaPeriodKey;
    public final long eventPlaybackPositionMs;
    public final Timeline currentTimeline;
    public final int currentWindowIndex;
    public final MediaPeriodKey currentMediaPeriodKey;
    public final long currentPlaybackPositionMs;
    public final long totalBufferedDurationMs;

    public EventTimestamp(long realtimeMs, Timeline timeline, int windowIndex, MediaPeriodKey mediaPeriodKey, long eventPlaybackPositionMs,
            Timeline currentTimeline, int currentWindowIndex, MediaPeriodKey currentMediaPeriodKey, long currentPlaybackPositionMs,
            long totalBufferedDurationMs) {
        this.realtimeMs = realtimeMs;
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.mediaPeriodKey = mediaPeriodKey;
        this.eventPlaybackPositionMs = eventPlaybackPositionMs;
        this.currentTimeline = currentTimeline;
        this.currentWindowIndex = currentWindowIndex;
        this.currentMediaPeriodKey = currentMediaPeriodKey;
        this.currentPlaybackPositionMs = currentPlaybackPositionMs;
        this.totalBufferedDurationMs = totalBufferedDurationMs;
    }
}
