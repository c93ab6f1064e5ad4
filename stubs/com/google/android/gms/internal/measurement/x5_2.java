// Stand-in for Play services measurement's event bundle wrapper.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class x5_2 {
    public final Bundle a;

    public x5_2(Bundle a) {
        this.a = a;
    }
}
