// Stand-in for ExoPlayer's DefaultExtractorsFactory.
package y4;

/**
 * Unlike ExoPlayer's factory, this stub creates no extractors.
 */
public final class h {
}
