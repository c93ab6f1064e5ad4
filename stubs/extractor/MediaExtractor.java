// Stand-in for ExoPlayer's media extractor.
package extractor;

public class MediaExtractor {
}
