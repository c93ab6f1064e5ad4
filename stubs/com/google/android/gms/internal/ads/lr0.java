// Stand-in for Play services ads' future helpers.
package com.google.android.gms.internal.ads;

public final class lr0 {
    public static hx0 h0(Object value) {
        uy0 future = new uy0();
        future.b(value);
        return future;
    }
}
