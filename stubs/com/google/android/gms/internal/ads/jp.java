// Stand-in for Play services ads' app info builder: reuses the cached info when given one.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class jp {
    private final Context context;
    private final kp cached;

    public jp(Context context) {
        this(context, null);
    }

    public jp(Context context, kp cached) {
        this.context = context;
        this.cached = cached;
    }

    public kp a() {
        return cached != null ? cached : new kp(context.getPackageName(), System.currentTimeMillis());
    }
}
