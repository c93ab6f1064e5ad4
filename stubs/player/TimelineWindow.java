// Stand-in for ExoPlayer's Timeline.Window (the same as core.TimelineWindow).
package player;

public class TimelineWindow extends core.TimelineWindow {
}
