// Stand-in for text.SubtitleCues.
package text;

public class SubtitleCues {
}
