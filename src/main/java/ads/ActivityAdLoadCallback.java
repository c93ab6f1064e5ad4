package ads;

import com.talrelio.app.ui.home.activities.ChannelActivity;

import interstitial.AdLoadCallback;
import interstitial.InterstitialAdLoader;
import mobileads.LoadAdError;

/**
 * Both callbacks only read counter, so neither a failure nor a success changes anything here.
 */
public final class ActivityAdLoadCallback extends AdLoadCallback {
    public final ChannelActivity activity;

    public ActivityAdLoadCallback(ChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        int count = ChannelActivity.counter;
    }

    @Override
    public void onAdLoaded(Object object) {
        int count = ChannelActivity.counter;
        // The cast throws if the loader hands over anything but an InterstitialAdLoader.
        final InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader)object;
    }
}
