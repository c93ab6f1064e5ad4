// Stand-in for ExoPlayer's DefaultHlsExtractorFactory.
package z5;

/**
 * Unlike ExoPlayer's factory, this stub creates no extractors.
 */
public final class c_2 {
}
