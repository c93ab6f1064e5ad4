// Stand-in for ExoPlayer's PlaybackInfo.
package player;

import source.MediaPeriodPosition;

public class PlaybackSnapshot implements Cloneable {
    public PlaybackTimeline timeline;
    public MediaPeriodPosition periodId;
    public int playbackState;
    public MediaPeriodPosition loadingMediaPeriodId;
    public boolean playWhenReady;
    public long bufferedPositionUs;
    public long totalBufferedDurationUs;
    public long positionUs;

    public PlaybackSnapshot(PlaybackTimeline timeline, MediaPeriodPosition periodId, int playbackState, boolean playWhenReady, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.loadingMediaPeriodId = periodId;
        this.playbackState = playbackState;
        this.playWhenReady = playWhenReady;
        this.bufferedPositionUs = positionUs;
        this.positionUs = positionUs;
    }

    public PlaybackSnapshot copy() {
        try {
            return (PlaybackSnapshot) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public PlaybackSnapshot copyWithPlaybackState(int playbackState) {
        PlaybackSnapshot info = copy();
        info.playbackState = playbackState;
        return info;
    }

    public PlaybackSnapshot copyWithLoadingMediaPeriodId(MediaPeriodPosition loadingMediaPeriodId) {
        PlaybackSnapshot info = copy();
        info.loadingMediaPeriodId = loadingMediaPeriodId;
        return info;
    }
}
