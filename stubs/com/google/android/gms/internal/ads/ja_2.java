// Stand-in for Play services ads' preloader handle.
package com.google.android.gms.internal.ads;

public class ja_2 {
    public final ia_2 a;

    public ja_2(ia_2 a) {
        this.a = a;
    }
}
