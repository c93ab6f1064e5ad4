// Stand-in for extractor.MediaExtractor.
package extractor;

public class MediaExtractor {
}
