// Stand-in for AndroidX core ContextCompat (obfuscated h0.b): colour lookup.
package h0;

import android.content.Context;

public class b_2 {
    public static int a(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
