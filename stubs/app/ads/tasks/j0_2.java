// Stand-in for ExoPlayer's broadcast receivers: kind 0 the stream volume, kind 1 audio becoming noisy.
package app.ads.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import core.ExoPlayerImpl;
import t4.z1_2;

public final class j0_2 extends BroadcastReceiver {
    public final Object owner;
    public final int kind;
    public boolean registered;

    public j0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's action is never checked, unlike ExoPlayer's noisy receiver, which acts only
        // on ACTION_AUDIO_BECOMING_NOISY.
        switch (kind) {
            case 0:
                ((z1_2) owner).d();
                return;
            default:
                ((ExoPlayerImpl) owner).setPlayWhenReady(false);
        }
    }

    // Turns the noisy-audio receiver off.
    public void i() {
        if (registered) {
            ((ExoPlayerImpl) owner).streamVolumeManager.a.unregisterReceiver(this);
            registered = false;
        }
    }
}
