// Stand-in for AdMob's AdListener.
package mobileads;

public abstract class AdLoadListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
