// Stand-in for AdMob's AdLoader for native ads: a placeholder ad, or no fill for an empty unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.rn;

import mobileads.AdLoadListener;
import mobileads.AdRequest;
import mobileads.LoadAdError;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;
    private final AdLoadListener listener;

    public AdLoader(Context context, String adUnitId, NativeAd.OnNativeAdLoadedListener onNativeAdLoaded, AdLoadListener listener) {
        this.adUnitId = adUnitId;
        this.onNativeAdLoaded = onNativeAdLoaded;
        this.listener = listener;
    }

    /**
     * Returns a fixed native ad without fetching from AdMob; an empty unit id gives no fill.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(LoadAdError.noFill());
            } else {
                onNativeAdLoaded.onNativeAdLoaded(new rn("AdMob Ad", "Native ad " + adUnitId, "Open"));
                listener.onAdLoaded();
            }
        });
    }
}
