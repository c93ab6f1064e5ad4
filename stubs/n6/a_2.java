// Stand-in for ExoPlayer's Assertions and Log (util.CommonUtil is this class).
package n6;

import android.util.Log;

import util.CommonUtil;

public final class a_2 extends CommonUtil {
    public static void j(boolean expression) {
        checkState(expression);
    }

    public static <T> T k(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void x(String tag, String message) {
        Log.i(tag, message);
    }

    public static void L(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
