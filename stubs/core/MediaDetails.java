// Stand-in for ExoPlayer's media metadata.
package core;

public class MediaDetails {
}
