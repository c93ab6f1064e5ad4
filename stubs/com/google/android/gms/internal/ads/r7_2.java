// Stand-in for AdMob's NativeAd.OnNativeAdLoadedListener.
package com.google.android.gms.internal.ads;

public interface r7_2 {
    void i(rn nativeAd);
}
