// Stand-in for video.VideoDimensions.
package video;

public class VideoDimensions {
}
