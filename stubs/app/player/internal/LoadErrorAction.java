// Stand-in for ExoPlayer AnalyticsCollector's load error lambda.
package app.player.internal;

import java.io.IOException;

import source.LoadData;
import source.LoadInfo;

import util.ListenerEvent;

public final class LoadErrorAction implements ListenerEvent {
    private final EventTimestamp eventTime;
    private final LoadInfo loadInfo;
    private final LoadData loadData;
    private final IOException error;
    private final boolean wasCanceled;

    public LoadErrorAction(EventTimestamp eventTime, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        this.eventTime = eventTime;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsEventListener) listener).onLoadError(eventTime, loadInfo, loadData, error, wasCanceled);
    }
}
