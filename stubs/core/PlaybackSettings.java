// Stand-in for ExoPlayer's playback parameters.
package core;

public class PlaybackSettings {
}
