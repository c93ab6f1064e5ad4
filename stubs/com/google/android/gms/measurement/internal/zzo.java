// Stand-in for Play services measurement's app parcel (a: app id, v: consent string).
package com.google.android.gms.measurement.internal;

public class zzo {
    public final String a;
    public final String v;

    public zzo(String a, String v) {
        this.a = a;
        this.v = v;
    }
}
