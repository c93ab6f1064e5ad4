// Stand-in for AndroidX Insets; e is NONE.
package k0;

import android.graphics.Insets;

public final class c_2 {
    public static final c_2 e = new c_2(Insets.NONE);
    private final Insets insets;

    public c_2(Insets insets) {
        this.insets = insets;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && insets.equals(((c_2) o).insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}
