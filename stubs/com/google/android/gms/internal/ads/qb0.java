// Stand-in for Play services ads' ad response for request a.
package com.google.android.gms.internal.ads;

public class qb0 {
    public final zzbvx a;

    public qb0(zzbvx a) {
        this.a = a;
    }
}
