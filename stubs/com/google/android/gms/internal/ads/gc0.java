// Stand-in for Play services ads' request signals (a: ad unit id, b: signals JSON).
package com.google.android.gms.internal.ads;

public class gc0 {
    public final String a;
    public final String b;

    public gc0(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
