// Stand-in for AdMob's AdLoadCallback.
package interstitial;

import mobileads.LoadAdError;

public abstract class AdLoadCallback {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded(Object ad) {
    }
}
