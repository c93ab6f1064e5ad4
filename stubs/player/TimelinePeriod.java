// Stand-in for ExoPlayer's Timeline.Period (the same as core.Period).
package player;

public class TimelinePeriod extends core.Period {
}
