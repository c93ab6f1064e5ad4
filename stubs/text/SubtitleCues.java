// Stand-in for ExoPlayer's subtitle cue group.
package text;

public class SubtitleCues {
}
