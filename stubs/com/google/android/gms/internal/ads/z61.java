// Stand-in for Play services ads' serialized message.
package com.google.android.gms.internal.ads;

public class z61 {
    public final byte[] a;

    public z61(byte[] a) {
        this.a = a;
    }

    public byte[] d() {
        return a;
    }
}
