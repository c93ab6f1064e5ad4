// Stand-in for ExoPlayer MediaSourceEventListener.
package source;

import java.io.IOException;

public interface SourceEventListener {
    default void onLoadStarted(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, LoadData loadData) {}
    default void onLoadCompleted(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, LoadData loadData) {}
    default void onLoadCanceled(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, LoadData loadData) {}
    default void onLoadError(int windowIndex, MediaPeriodKey periodKey, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {}
    default void onUpstreamDiscarded(int windowIndex, MediaPeriodKey periodKey, LoadData loadData) {}
    default void onDownstreamFormatChanged(int windowIndex, MediaPeriodKey periodKey, LoadData loadData) {}
}
