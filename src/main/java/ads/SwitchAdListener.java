/*
 * Listens to Facebook banner events, and on an error hands the slot to loadStartApp on the target
 * that kind selects. Kind 0 passes the channel activity's adContainer with true, kind 1 passes its
 * bannerContainer with false, and any other kind passes the fragment's topAdLayout. Every kind
 * except 0 logs the error message first.
 */
package ads;

import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.talrelio.app.ui.home.activities.ChannelActivity;
import com.talrelio.app.ui.home.fragments.StationsFragment;

public final class SwitchAdListener implements AdListener {
    /**
     * Kind decides both which branch runs and how target is cast. NativeAdEventListener creates
     * kind 1 with a ChannelActivity and kind 2 with a StationsFragment.
     */
    public final int kind;

    public final Object target;

    public SwitchAdListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        // Clicks, loads and impressions do nothing for every kind.
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        switch (this.kind) {
            case 0:
                ChannelActivity channelActivity = (ChannelActivity) this.target;
                // Kind 0 falls back without logging the error, unlike the other kinds.
                channelActivity.loadStartApp((LinearLayout) channelActivity.binding.adContainer, true);
                return;
            case 1:
                Log.d("TAG", adError.getErrorMessage());
                ChannelActivity channelActivity2 = (ChannelActivity) this.target;
                channelActivity2.loadStartApp((LinearLayout) channelActivity2.binding.bannerContainer, false);
                return;
            default:
                Log.d("TAG", adError.getErrorMessage());
                StationsFragment fragment = (StationsFragment) this.target;
                fragment.loadStartApp(fragment.topAdLayout);
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    private void handleAdStarted(Ad ad) {
    }

    private void handleAdPaused(Ad ad) {
    }

    private void handleAdResumed(Ad ad) {
    }

    private void handleAdStopped(Ad ad) {
    }

    private void handleAdRetry(Ad ad) {
    }

    private void handleAdCached(Ad ad) {
    }

    private void handleAdExpired(Ad ad) {
    }

    private void handleAdHidden(Ad ad) {
    }

    private void handleAdShown(Ad ad) {
    }
}
