// Stand-in for AdMob's InterstitialAd: load() reports a placeholder ad, or no fill for an empty unit id.
package interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import mobileads.AdRequest;
import mobileads.LoadAdError;

public class InterstitialAdLoader {
    public final String adUnitId;

    private InterstitialAdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            } else {
                callback.onAdLoaded(new InterstitialAdLoader(adUnitId));
            }
        });
    }
}
