// Stand-in for Play services ads' string checks.
package com.google.android.gms.internal.ads;

public final class gs0 {
    public static boolean r(String s) {
        return s == null || s.isEmpty();
    }
}
