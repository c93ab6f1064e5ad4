/*
 * Listens to interstitial events for a channel screen, and only an error does anything. On an
 * error it starts another interstitial load through InterstitialAdLoader, using the ad manager's
 * admobInterstitials and an ActivityAdLoadCallback.
 */
package ads;

import app.ads.AdManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.talrelio.app.ui.home.activities.ChannelActivity;

import interstitial.InterstitialAdLoader;
import mobileads.AdRequest;
import mobileads.AdRequestBuilder;

public final class InterstitialListener implements InterstitialAdListener {
    public final ChannelActivity activity;

    public InterstitialListener(ChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onAdLoaded(Ad ad) {

    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        ChannelActivity channelActivity = this.activity;
        // A fresh request is built from an AdRequestBuilder made with 6 on every error, so each
        // error starts its own new load.
        AdRequestBuilder builder = new AdRequestBuilder(6);
        AdRequest request = new AdRequest(builder);
        InterstitialAdLoader.load(channelActivity, AdManager.getInstance(channelActivity.activity).admobInterstitials, request,
                new ActivityAdLoadCallback(channelActivity));
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }
}
