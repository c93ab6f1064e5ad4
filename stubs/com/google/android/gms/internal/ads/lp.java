// Stand-in for Play services ads' cached info entry (a: time stored, b: the info).
package com.google.android.gms.internal.ads;

public class lp {
    public long a = System.currentTimeMillis();
    public final kp b;

    public lp(kp b) {
        this.b = b;
    }
}
