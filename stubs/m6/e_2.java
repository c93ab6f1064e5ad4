// Stand-in for ExoPlayer's BandwidthMeter listener entry: handler, listener, released flag.
package m6;

import android.os.Handler;

public final class e_2 {
    public final Handler a;
    public final Object b;
    public boolean c;

    public e_2(Handler handler, Object listener) {
        a = handler;
        b = listener;
    }
}
