// Stand-in for Play services measurement's params parcel.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public class zzaj {
    public final Bundle a;

    public zzaj(Bundle a) {
        this.a = a;
    }
}
