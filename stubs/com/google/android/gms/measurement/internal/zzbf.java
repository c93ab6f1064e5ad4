// Stand-in for Play services measurement's event parcel.
package com.google.android.gms.measurement.internal;

public class zzbf {
}
