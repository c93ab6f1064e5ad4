// Stand-in for ExoPlayer's BandwidthMeter.
package m6;

import android.os.Handler;

public interface f_2 {
    void a(Handler handler, Object listener);
}
