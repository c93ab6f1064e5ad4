// Stand-in for Play services ads' response with its signals.
package com.google.android.gms.internal.ads;

public class hc0 {
    public final lc0 a;
    public final String b;
    public final String c;

    public hc0(lc0 a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
