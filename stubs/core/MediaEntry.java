// Stand-in for ExoPlayer's media item.
package core;

public class MediaEntry {
}
