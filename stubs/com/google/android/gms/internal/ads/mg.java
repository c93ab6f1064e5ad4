// Stand-in for Play services ads' flag value (d: the info cache lifetime in ms).
package com.google.android.gms.internal.ads;

public class mg {
    public static final mg d = new mg(300000L);
    public Object a;

    public mg(Object a) {
        this.a = a;
    }

    public Object q() {
        return a;
    }
}
