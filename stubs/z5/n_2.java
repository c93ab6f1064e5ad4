// Stand-in for ExoPlayer's HlsMediaSource. No playlist is loaded: its one window is a live,
// dynamic, unseekable stream.
package z5;

import a6.d_2;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import i5.y_2;
import r9.f_2;
import t4.s0_2;

public final class n_2 extends HlsMediaSource {
    public final s0_2 a;
    public final y_2 b;
    public final c_2 c;
    public final Object d;
    public final x4.n_2 e;
    public final f_2 f;
    public final d_2 g;
    public final long h;
    public final boolean i;
    public final int j;

    public n_2(s0_2 mediaItem, y_2 dataSourceFactory, c_2 extractorFactory, Object loaderFactory,
            x4.n_2 drmSessionManager, f_2 loadErrorPolicy, d_2 playlistTracker, long offsetMs,
            boolean chunkless, int metadataType) {
        a = mediaItem;
        b = dataSourceFactory;
        c = extractorFactory;
        d = loaderFactory;
        e = drmSessionManager;
        f = loadErrorPolicy;
        g = playlistTracker;
        h = offsetMs;
        i = chunkless;
        j = metadataType;
    }
}
