/*
 * Receives the result of an interstitial load started from a channel screen, and keeps the channel
 * activity that asked for the ad so the callback stays tied to that screen.
 */
package ads;

import com.talrelio.app.ui.home.activities.ChannelActivity;

import interstitial.AdLoadCallback;
import interstitial.InterstitialAdLoader;
import mobileads.LoadAdError;

/**
 * Neither a failure nor a success changes anything here.
 */
public final class ActivityAdLoadCallback extends AdLoadCallback {
    public final ChannelActivity activity;

    public ActivityAdLoadCallback(ChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override
    public void onAdLoaded(Object object) {
        final InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader)object;
    }
}
