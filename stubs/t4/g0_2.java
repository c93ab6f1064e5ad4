// Stand-in for ExoPlayer's ExoPlayerLibraryInfo: the registered module names.
package t4;

import java.util.HashSet;

public final class g0_2 {
    public static final HashSet a = new HashSet();
    public static String b = "goog.exo.core";

    public static synchronized void c(String name) {
        if (a.add(name)) {
            b = b + ", " + name;
        }
    }
}
