// Stand-in for ExoPlayer's spatializer wrapper: the Spatializer, its handler and state listener.
package l6;

import android.media.Spatializer;
import android.os.Handler;

public final class SpatializerWrapper {
    public Spatializer spatializer;
    public Handler handler;
    public j_2 listener;
}
