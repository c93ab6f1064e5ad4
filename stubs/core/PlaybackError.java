// Stand-in for ExoPlayer PlaybackException.
package core;

public class PlaybackError extends Exception {
}
