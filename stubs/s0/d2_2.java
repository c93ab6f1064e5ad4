// Stand-in for AndroidX WindowInsetsCompat.Impl: m() consumed, c() consume system window insets, j() those insets.
package s0;

import android.view.WindowInsets;

import k0.c_2;

public class d2_2 {
    final WindowInsets insets;

    d2_2(WindowInsets insets) {
        this.insets = insets;
    }

    public boolean m() {
        return insets.isConsumed();
    }

    public f2_2 c() {
        return new f2_2(insets.consumeSystemWindowInsets());
    }

    public c_2 j() {
        return new c_2(insets.getSystemWindowInsets());
    }
}
