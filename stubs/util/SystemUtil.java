// Stand-in for ExoPlayer Util.
package util;

import android.os.Build;

public class SystemUtil {
    public static final int SDK_LEVEL = Build.VERSION.SDK_INT;
    public static final String DEVICE_DEBUG_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + SDK_LEVEL;

    // Unset (MIN_VALUE + 1) and end of source (MIN_VALUE) stay as they are.
    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }
}
