// Stand-in for Play services ads' signal settings.
package com.google.android.gms.internal.ads;

public class v8_2 {
    public boolean a;
    public boolean b;
    public long c = 1000;

    public boolean C() {
        return a;
    }

    public boolean B() {
        return b;
    }

    public long z() {
        return c;
    }
}
