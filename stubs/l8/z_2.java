// Stand-in for the consent SDK's main-thread handler.
package l8;

import android.os.Handler;
import android.os.Looper;

public class z_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
