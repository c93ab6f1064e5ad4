// Stand-in for Play services ads' request client (d: its loader).
package com.google.android.gms.internal.ads;

public class sq {
    public final Object d;

    public sq(Object d) {
        this.d = d;
    }
}
