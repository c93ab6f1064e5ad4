// Stand-in for AndroidX core ContextCompat: colour lookup.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
