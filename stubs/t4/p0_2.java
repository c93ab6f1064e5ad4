// Stand-in for ExoPlayer's MediaItem.LocalConfiguration.
package t4;

import android.net.Uri;

import java.util.Collection;
import java.util.List;

public final class p0_2 {
    public final Uri a;
    public final String b;
    public final List c;
    public final Collection d;

    public p0_2(Uri uri, String mimeType, List streamKeys, Collection subtitles) {
        a = uri;
        b = mimeType;
        c = streamKeys;
        d = subtitles;
    }
}
