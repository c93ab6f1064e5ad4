// Stand-in for ExoPlayer's PlaybackInfo, readable fields (t4.k1_2 is this class with the rest).
package player;

import source.MediaPeriodPosition;

public class PlaybackSnapshot {
    public PlaybackTimeline timeline;
    public MediaPeriodPosition periodId;
    public long totalBufferedDurationUs;
}
