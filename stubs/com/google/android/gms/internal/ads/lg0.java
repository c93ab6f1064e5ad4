// Stand-in for Play services ads' pending load holder.
package com.google.android.gms.internal.ads;

public class lg0 {
    public final Object b;

    public lg0(Object b) {
        this.b = b;
    }
}
