// Stand-in for ExoPlayer's HlsMediaSource and its Factory (z5.n_2 is this source).
package com.google.android.exoplayer2.source.hls;

import a6.s_2;
import app.player.internal.d_2;
import i5.y_2;
import r9.f_2;
import x4.l_2;
import z5.c_2;

public class HlsMediaSource {
    /**
     * Every field here is final and cannot be changed, unlike ExoPlayer's Factory, which has
     * setters and createMediaSource.
     */
    public static final class Factory {
        public final y_2 a;
        public final c_2 b = new c_2();
        public final s_2 c = new s_2();
        public final d_2 e = new d_2(null, 5);
        public final l_2 f = (l_2) x4.n_2.a;
        public final f_2 g = new f_2();
        public final boolean h = true;
        public final int i = 1;
        public final long j = -9223372036854775807L;

        public Factory(y_2 dataSourceFactory) {
            a = dataSourceFactory;
        }
    }
}
