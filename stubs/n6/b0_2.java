// Stand-in for ExoPlayer's Util (util.SystemUtil is this class).
package n6;

import android.os.Build;

import util.SystemUtil;

public final class b0_2 extends SystemUtil {
    public static final int a = SDK_LEVEL;
    public static final String e = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + a;
}
