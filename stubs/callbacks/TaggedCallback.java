// Stand-in for ExoPlayer AnalyticsCollector's two-value lambdas: 11 reports a flush's events, 12 a downstream format.
package callbacks;

import app.player.internal.AnalyticsEventListener;
import app.player.internal.EventTimestamp;
import app.player.internal.PlayerEventCollector;

import com.google.android.gms.internal.ads.x80;

import core.EventFlags;
import core.PlayerListener;

import source.LoadData;

import util.ListenerEvent;

public final class TaggedCallback implements ListenerEvent, x80.IterationFinished {
    private final Object first;
    private final int kind;
    private final Object second;

    public TaggedCallback(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void invoke(Object listener) {
        if (kind == 12) {
            ((AnalyticsEventListener) listener).onDownstreamFormatChanged((EventTimestamp) first, (LoadData) second);
        } else {
            ((AnalyticsEventListener) listener).getClass();
        }
    }

    @Override
    public void invoke(Object listener, EventFlags flags) {
        if (kind == 11) {
            ((AnalyticsEventListener) listener).onEvents((PlayerListener) second, flags, ((PlayerEventCollector) first).listenerEvents);
        }
    }
}
