// Stand-in for Play services ads' preloader, one per key.
package com.google.android.gms.internal.ads;

import android.content.Context;


import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ia_2 {
    private static final Map<q_2, ia_2> LOADERS = new ConcurrentHashMap<>();
    public final Context a;
    public final q_2 b;

    private ia_2(Context a, q_2 b) {
        this.a = a;
        this.b = b;
    }

    public static ia_2 v(Context context, q_2 key) {
        return LOADERS.computeIfAbsent(key, k -> new ia_2(context.getApplicationContext(), k));
    }
}
