// Stand-in for ExoPlayer Timeline.Window.
package core;

public class TimelineWindow {
    public long defaultPositionUs;
    public long durationUs = -9223372036854775807L;
    public boolean isSeekable;
    public boolean isDynamic;
    public boolean live;

    /**
     * Returns a plain flag, where ExoPlayer derives it from the window's live configuration.
     */
    public boolean isLive() {
        return live;
    }

    public TimelineWindow set(TimelineWindow other) {
        defaultPositionUs = other.defaultPositionUs;
        durationUs = other.durationUs;
        isSeekable = other.isSeekable;
        isDynamic = other.isDynamic;
        live = other.live;
        return this;
    }
}
