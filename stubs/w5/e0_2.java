// Stand-in for ExoPlayer's ProgressiveMediaSource: one seekable, non-live window.
package w5;

import app.player.internal.d_2;
import i5.y_2;
import r9.f_2;
import t4.s0_2;
import x4.l_2;

/**
 * Unlike ExoPlayer's ProgressiveMediaSource, this stub only stores its arguments and is not a
 * MediaSource.
 */
public final class e0_2 {
    public final s0_2 a;
    public final y_2 b;
    public final d_2 c;
    public final l_2 d;
    public final f_2 e;

    public e0_2(s0_2 mediaItem, y_2 dataSourceFactory, d_2 periodFactory, l_2 drmSessionManager, f_2 loadErrorPolicy) {
        a = mediaItem;
        b = dataSourceFactory;
        c = periodFactory;
        d = drmSessionManager;
        e = loadErrorPolicy;
    }
}
