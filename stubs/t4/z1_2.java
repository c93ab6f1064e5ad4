// Stand-in for ExoPlayer's StreamVolumeManager: follows the device music stream volume.
package t4;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

import app.ads.tasks.j0_2;
import core.ExoPlayerImpl;
import util.SystemUtil;
import i5.c_2;

public final class z1_2 {
    public final Context a;
    public final ExoPlayerImpl b;
    public final AudioManager c;
    public j0_2 e;
    public int g;
    public boolean h;

    public z1_2(Context context, ExoPlayerImpl player) {
        a = context.getApplicationContext();
        b = player;
        c = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
        g = c.getStreamVolume(AudioManager.STREAM_MUSIC);
        // ExoPlayer checks the SDK level first and, below API 23, treats a volume of zero as
        // muted, but this stub always calls isStreamMute.
        h = c.isStreamMute(AudioManager.STREAM_MUSIC);
        e = new j0_2(this, 0);
        IntentFilter filter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
        if (SystemUtil.SDK_LEVEL >= 33) {
            a.registerReceiver(e, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            a.registerReceiver(e, filter);
        }
    }

    // Reports a changed volume or mute state to the player's listeners.
    public void d() {
        int volume = c.getStreamVolume(AudioManager.STREAM_MUSIC);
        boolean muted = c.isStreamMute(AudioManager.STREAM_MUSIC);
        if (volume != g || muted != h) {
            g = volume;
            h = muted;
            b.listeners.e(30, new c_2(30, b));
        }
    }
}
