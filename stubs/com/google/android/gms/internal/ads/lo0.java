// Stand-in for Play services ads' ad web view.
package com.google.android.gms.internal.ads;

public class lo0 {
    public boolean a;

    public void m(boolean a) {
        this.a = a;
    }

    public Object P() {
        return a;
    }
}
