// Stand-in for ExoPlayer's track groups info.
package core;

public class TrackInfo {
}
