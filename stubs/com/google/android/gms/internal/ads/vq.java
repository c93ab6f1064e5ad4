// Stand-in for Play services ads' reflective bridge to the measurement instance a.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class vq {
    public Object a;

    public Object h(Context context, String method) {
        try {
            return a == null ? null : a.getClass().getMethod(method).invoke(a);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
