// Stand-in for Play services ads' flag (a key with its default value).
package com.google.android.gms.internal.ads;

public final class rf {
    public final String a;
    public final Object b;

    public rf(String a, Object b) {
        this.a = a;
        this.b = b;
    }
}
