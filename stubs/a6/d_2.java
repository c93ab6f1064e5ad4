// Stand-in for ExoPlayer's DefaultHlsPlaylistTracker.
package a6;

import i5.y_2;
import r9.f_2;

public final class d_2 {
    public final y_2 a;
    public final f_2 b;
    public final s_2 c;

    /**
     * Only stores arguments; tracks no playlists.
     */
    public d_2(y_2 dataSourceFactory, f_2 loadErrorPolicy, s_2 parserFactory) {
        a = dataSourceFactory;
        b = loadErrorPolicy;
        c = parserFactory;
    }
}
