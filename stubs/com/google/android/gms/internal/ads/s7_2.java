// Stand-in for an AdMob internal controller handed to a listener.
package com.google.android.gms.internal.ads;

public class s7_2 {
}
