// Stand-in for AndroidX WindowInsetsCompat over platform WindowInsets: b/d/c/a are the left/top/right/bottom system window insets.
package s0;

import android.view.WindowInsets;

public class f2_2 {
    public final d2_2 a;

    public f2_2(WindowInsets insets) {
        // AndroidX picks an insets implementation by API level; this stub always uses one.
        a = new d2_2(insets);
    }

    public int a() {
        return a.insets.getSystemWindowInsetBottom();
    }

    public int b() {
        return a.insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return a.insets.getSystemWindowInsetRight();
    }

    public int d() {
        return a.insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f2_2 && a.insets.equals(((f2_2) o).a.insets);
    }

    @Override
    public int hashCode() {
        return a.insets.hashCode();
    }
}
