// Stand-in for ExoPlayer's ExoPlayer.Builder.
package t4;

import android.content.Context;

public final class n_2 {
    public final Context a;
    public long u = 500L;
    public boolean t;

    public n_2(Context context) {
        a = context;
    }
}
