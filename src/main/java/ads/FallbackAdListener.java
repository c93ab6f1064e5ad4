/*
 * Reacts to ad load results for either a channel activity or a stations fragment, which is held as
 * a plain object and cast according to kind. When kind 0 fails, it picks a random native placement
 * from the ad manager and starts a native ad whose events go to a kind 1 NativeAdEventListener.
 * When any other kind fails, it logs the error and falls back to loadStartApp in the fragment's
 * bottom ad layout. When a kind 1 load succeeds, a clickable transparent view is laid over the
 * fragment's ad frame.
 */
package ads;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.ads.AdManager;

import com.facebook.ads.NativeAd;
import com.talrelio.app.ui.home.activities.ChannelActivity;
import com.talrelio.app.ui.home.fragments.StationsFragment;

import java.util.ArrayList;
import java.util.Random;

import mobileads.AdLoadListener;
import mobileads.LoadAdError;

public final class FallbackAdListener extends AdLoadListener {
    /**
     * Kind picks the branch in each callback and must match the target's type, because target is
     * cast without a check.
     */
    public final int kind;

    public final Object target;

    public FallbackAdListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.kind) {
            case 0:
                ChannelActivity activity = (ChannelActivity) this.target;
                AdManager adManager = AdManager.getInstance(activity);
                String placementId = "";
                try {
                    Random random = new Random();
                    ArrayList nativeIds = adManager.nativeAds;
                    // nextInt(size) yields an index from 0 to size minus 1, so three ids give 0, 1
                    // or 2.
                    placementId = (String) nativeIds.get(random.nextInt(nativeIds.size()));
                } catch (Exception e) {
                    // an empty id list leaves the placement id empty
                }
                NativeAd nativeAd = new NativeAd(activity, placementId);

                // The ad is stored on the activity before loading, because the kind 1 listener
                // compares the loaded ad against activity.nativeAd.
                activity.nativeAd = nativeAd;
                NativeAdEventListener listener = new NativeAdEventListener(activity, 1);
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                return;

            default:
                Log.d("TAG", loadAdError.message);
                StationsFragment fragment = (StationsFragment) this.target;
                fragment.loadStartApp(fragment.bottomAdLayout);
        }
    }

    @Override
    public void onAdLoaded() {
        switch (this.kind) {
            case 1:
                final StationsFragment fragment = (StationsFragment) this.target;

                View view = new LinearLayout(fragment.activity);
                // MATCH_PARENT for width and height, so the view covers the whole adFrame.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

                view.setLayoutParams(layoutParams);
                // The view is clickable, so touches on the covered ad frame land on this empty
                // view rather than on what lies beneath it.
                view.setClickable(true);
                view.setBackgroundColor(Color.TRANSPARENT);

                fragment.adFrame.addView(view);
        }
    }
}
