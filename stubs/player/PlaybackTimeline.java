// Stand-in for ExoPlayer's Timeline (the same as core.Timeline).
package player;

import core.Period;

public class PlaybackTimeline extends core.Timeline {
    public PlaybackTimeline(core.TimelineWindow[] windows, Period[] periods, int[] shuffleOrder) {
        super(windows, periods, shuffleOrder);
    }
}
