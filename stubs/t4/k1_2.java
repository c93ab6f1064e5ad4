// Stand-in for ExoPlayer's PlaybackInfo (player.PlaybackSnapshot is this class).
package t4;

import player.PlaybackSnapshot;
import player.PlaybackTimeline;
import source.MediaPeriodPosition;

public final class k1_2 extends PlaybackSnapshot implements Cloneable {
    public MediaPeriodPosition b;
    public int e;
    public MediaPeriodPosition k;
    public boolean l;
    public long p;
    public long q;
    public long r;

    public k1_2(PlaybackTimeline timeline, MediaPeriodPosition periodId, int state, boolean playWhenReady, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        b = periodId;
        k = periodId;
        e = state;
        l = playWhenReady;
        p = positionUs;
        r = positionUs;
    }

    public k1_2 copy() {
        try {
            return (k1_2) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public k1_2 f(int state) {
        k1_2 info = copy();
        info.e = state;
        return info;
    }

    public k1_2 a(MediaPeriodPosition loadingPeriodId) {
        k1_2 info = copy();
        info.k = loadingPeriodId;
        return info;
    }
}
