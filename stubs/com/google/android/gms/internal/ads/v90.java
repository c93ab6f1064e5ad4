// Stand-in for Play services ads' ad view state (e: shown, p: view state).
package com.google.android.gms.internal.ads;

public class v90 {
    public final uy0 e = new uy0();
    public final uy0 p = new uy0();
}
