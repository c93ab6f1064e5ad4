// Stand-in for ExoPlayer's video size.
package video;

/**
 * Unlike ExoPlayer's VideoSize, this stub carries no width, height or pixel ratio.
 */
public class VideoDimensions {
}
