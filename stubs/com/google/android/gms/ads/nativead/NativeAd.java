// Stand-in for AdMob's NativeAd; a() destroys it.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void a();
}
