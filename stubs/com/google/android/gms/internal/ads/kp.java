// Stand-in for Play services ads' app info (package and time built).
package com.google.android.gms.internal.ads;

public class kp {
    public final String a;
    public final long b;

    public kp(String a, long b) {
        this.a = a;
        this.b = b;
    }
}
