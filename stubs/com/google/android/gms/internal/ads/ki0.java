// Stand-in for Play services ads' signal bundle (a: JSON, b: kind, c: extras).
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class ki0 {
    public final String a;
    public final int b;
    public final Bundle c;

    public ki0(String a, int b, Bundle c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
