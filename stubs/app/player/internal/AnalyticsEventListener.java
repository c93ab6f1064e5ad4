// Stand-in for ExoPlayer's AnalyticsListener.
package app.player.internal;

public interface AnalyticsEventListener {
    // After each flush: the ids of the events sent, and the latest EventTimestamp for each id.
    default void onEvents(core.PlayerListener player, core.EventFlags events, android.util.SparseArray eventTimes) {}
    default void onIsLoadingChanged(EventTimestamp eventTime, boolean loading) {}
    default void onPlayerError(EventTimestamp eventTime, core.PlaybackError error) {}
    default void onPositionDiscontinuity(EventTimestamp eventTime, int reason, core.PlayerPosition oldPosition, core.PlayerPosition newPosition) {}
    default void onVideoSizeChanged(EventTimestamp eventTime, video.VideoDimensions dimensions) {}
    default void onDownstreamFormatChanged(EventTimestamp eventTime, source.LoadData loadData) {}
    default void onLoadError(EventTimestamp eventTime, source.LoadInfo loadInfo, source.LoadData loadData, java.io.IOException error, boolean wasCanceled) {}
    default void onDrmSessionAcquired(EventTimestamp eventTime, int state) {}
}
