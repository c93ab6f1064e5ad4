// Stand-in for Play services ads' ad response body.
package com.google.android.gms.internal.ads;

public class lc0 {
    public final String a;

    public lc0(String a) {
        this.a = a;
    }
}
