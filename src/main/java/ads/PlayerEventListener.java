/*
 * Maps player callbacks onto TVPlayerActivity: the playing state sets keep-screen-on on its
 * playerView, any playback error shows a short toast, and the ended state leaves through
 * onBackPressed.
 */
package ads;

import android.widget.Toast;

import com.talrelio.app.ui.home.activities.TVPlayerActivity;

import core.PlaybackError;

import today.khmerpress.argentinatv.R;

/**
 * The player screen's listener: the screen stays on only while playing, an error is shown as
 * "Not playing", and a stream that ends closes the screen.
 */
public final class PlayerEventListener implements core.PlayerEventListener {
    public final TVPlayerActivity activity;

    public PlayerEventListener(TVPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onIsPlayingChanged(boolean playing) {
        this.activity.playerView.setKeepScreenOn(playing);
    }

    @Override
    public final void onPlayerError(PlaybackError error) {
        // The error detail is not shown; every failure gives the same message, and the screen
        // stays open.
        Toast.makeText(this.activity, R.string.not_playing, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // State 4 is ENDED.
        if (state == 4) {
            this.activity.onBackPressed();
        }
    }
}
