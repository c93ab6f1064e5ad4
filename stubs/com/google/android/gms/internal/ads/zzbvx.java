// Stand-in for Play services ads' request parcel (a: ad unit id).
package com.google.android.gms.internal.ads;

public class zzbvx {
    public final String a;

    public zzbvx(String a) {
        this.a = a;
    }
}
