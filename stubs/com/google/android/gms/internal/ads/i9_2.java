// Stand-in for Play services ads' loaded signal message.
package com.google.android.gms.internal.ads;

public class i9_2 {
    public final String a;

    public i9_2(String a) {
        this.a = a;
    }

    public boolean j0() {
        return a != null;
    }

    public String x0() {
        return a;
    }
}
