// Stand-in for ExoPlayer's DefaultBandwidthMeter (no transfers happen, so it only keeps listeners).
package m6;

import android.os.Handler;

public final class t_2 implements f_2 {
    public final d_2 b = new d_2();

    @Override
    public void a(Handler handler, Object listener) {
        // ExoPlayer's dispatcher first removes an entry for the same listener, but this stub does
        // not, so duplicates can pile up.
        b.b.add(new e_2(handler, listener));
    }
}
