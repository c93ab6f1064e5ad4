// Stand-in for AndroidX ViewCompat's static view map.
package s0;

import java.util.WeakHashMap;

public class y0_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
