// Stand-in for ExoPlayer ExoPlaybackException.
package core;

import source.MediaPeriodPosition;

public class ExtendedPlaybackError extends PlaybackError {
    // The period the error came from, or null.
    public MediaPeriodPosition mediaPeriodPosition;
}
