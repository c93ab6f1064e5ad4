/*
 * Handles two player controls on TVPlayerActivity, chosen by kind: a mute toggle on its exoPlayer
 * and a fullscreen toggle on its window. Neither keeps state of its own. Each click reads the
 * current volume or window flag, flips it and updates the matching icon.
 */
package ads;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talrelio.app.ui.home.activities.TVPlayerActivity;

import core.ExoPlayerImpl;

/**
 * Kind 0 mutes or unmutes the player. Any other kind enters or leaves fullscreen: landscape with
 * the status bar hidden, or back to the default orientation.
 */
public final class VolumeToggleListener implements View.OnClickListener {
    public final int kind;
    public final TVPlayerActivity activity;

    public VolumeToggleListener(TVPlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ExoPlayerImpl player = this.activity.exoPlayer;
                // After release there is no player to mute.
                if (player == null) {
                    return;
                }
                // Any volume above zero mutes, and unmuting always sets 1, so a volume of 0.5 goes
                // to 0 and then to 1, not back to 0.5.
                boolean mute = player.volume > 0f;
                player.setVolume(mute ? 0f : 1f);
                this.activity.muteIcon.setImageResource(mute
                        ? android.R.drawable.ic_lock_silent_mode : android.R.drawable.ic_lock_silent_mode_off);
                return;
            default:
                Window window = this.activity.getWindow();
                // The window's FLAG_FULLSCREEN holds the state. When the flag is unset, the click
                // enters fullscreen in sensor landscape; when it is set, the click clears it and
                // releases the orientation.
                boolean enter = (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0;
                if (enter) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                this.activity.setRequestedOrientation(enter
                        ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                this.activity.fullscreenIcon.setImageResource(enter
                        ? android.R.drawable.ic_menu_revert : android.R.drawable.ic_menu_crop);
        }
    }
}
