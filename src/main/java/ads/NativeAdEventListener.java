/*
 * Handles native ad events for three kinds of target, each cast from target by kind: kind 0 fills
 * a native banner on a channel activity, kind 1 fills a full native ad on a channel activity, and
 * any other kind fills a native banner on a stations fragment. On load, each kind inflates a
 * layout into its container, places an AdOptionsView in the ad choices slot, copies the ad's texts
 * into the views and registers the title and the call-to-action button as clickable. On error,
 * kind 0 and the default kind replace the ad with a Facebook banner whose failures go to
 * SwitchAdListener, while kind 1 calls ChannelActivity.loadFallbackAd. Click, impression and media
 * events only log, and kind 1 logs nothing.
 */
package ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.AdManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.talrelio.app.ui.home.activities.ChannelActivity;
import com.talrelio.app.ui.home.fragments.StationsFragment;

import java.util.ArrayList;
import java.util.List;

import today.khmerpress.argentinatv.R;

public final class NativeAdEventListener implements NativeAdListener {
    /**
     * Kind selects the branch in every callback: 0 and 1 need a ChannelActivity target and any
     * other value needs a StationsFragment, because target is cast without a type check.
     */
    public final int kind;

    public final Object target;

    public NativeAdEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        switch (this.kind) {
            case 0:
                Log.d("TAG", "Native ad clicked!");
            return;

            // Kind 1 logs nothing for its clicks, impressions and media events.
            case 1:
            return;

            default:
                Log.d("TAG", "Native ad clicked!");
        }
    }

    @Override
    public final void onAdLoaded(Ad nativeAd) {
        switch (this.kind) {
            case 0:
                Log.d("TAG", "Native ad is loaded and ready to be displayed!");
                ChannelActivity channelActivity = (ChannelActivity) this.target;
                // Rendering runs only when the activity's banner field is set, loaded and not
                // invalidated. The ad passed in is not read, and when the check fails nothing is
                // shown and no fallback starts.
                if (channelActivity.nativeBannerAd != null && channelActivity.nativeBannerAd.isAdLoaded() && !channelActivity.nativeBannerAd.isAdInvalidated()) {
                    // Unregistering first detaches the banner from any view it was bound to
                    // earlier, so it can be registered again with the new view below.
                    channelActivity.nativeBannerAd.unregisterView();
                    NativeAdLayout nativeAdLayout = (NativeAdLayout) channelActivity.findViewById(R.id.native_banner_ad_container);
                    // The layout is inflated with attachToRoot false, so the container supplies
                    // layout params without adding the view; the next line adds it explicitly.
                    View adView = LayoutInflater.from(channelActivity).inflate(R.layout.native_banner_ad_unit, nativeAdLayout, false);

                    nativeAdLayout.addView(adView);
                    RelativeLayout relativeLayout = adView.findViewById(R.id.ad_choices_container);
                    // The options view is bound to both the ad and its layout. Removing the slot's
                    // children first leaves exactly one options view there, placed at index 0.
                    AdOptionsView adOptionsView = new AdOptionsView(channelActivity, channelActivity.nativeBannerAd, nativeAdLayout);
                    relativeLayout.removeAllViews();
                    relativeLayout.addView(adOptionsView, 0);
                    TextView adAdvertiserName = adView.findViewById(R.id.native_ad_title);
                    TextView adSocial = adView.findViewById(R.id.native_ad_social_context);
                    TextView adSponsored = adView.findViewById(R.id.native_ad_sponsored_label);
                    MediaView mIcon = adView.findViewById(R.id.native_icon_view);
                    Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
                    nativeAdCallToAction.setText(channelActivity.nativeBannerAd.getAdCallToAction());
                    // INVISIBLE rather than GONE keeps the button's space when the ad has no call
                    // to action.
                    nativeAdCallToAction.setVisibility(channelActivity.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

                    adAdvertiserName.setText(channelActivity.nativeBannerAd.getAdvertiserName());
                    adSocial.setText(channelActivity.nativeBannerAd.getAdSocialContext());
                    adSponsored.setText(channelActivity.nativeBannerAd.getSponsoredTranslation());
                    // Only the title and the button are passed as clickable views.
                    List clickableViews = new ArrayList();
                    clickableViews.add(adAdvertiserName);
                    clickableViews.add(nativeAdCallToAction);
                    // This three-argument form binds the ad view plus the icon, with no separate
                    // media view as kind 1 has.
                    channelActivity.nativeBannerAd.registerViewForInteraction(adView, mIcon, clickableViews);
                }
            return;

            case 1:
                ChannelActivity channelActivity2 = (ChannelActivity) this.target;
                NativeAd ad2 = channelActivity2.nativeAd;
                // The reference check drops a load result for any ad other than the one stored on
                // the activity. A null field or a different ad calls loadFallbackAd instead of
                // rendering.
                if (ad2 != null && ad2 == nativeAd) {
                    ad2.unregisterView();
                    // The container and the inflated view are kept in activity fields rather than
                    // locals, so they outlive this callback.
                    channelActivity2.nativeAdLayout = channelActivity2.findViewById(R.id.native_ad_container);
                    channelActivity2.nativeAdView = (LinearLayout) LayoutInflater.from(channelActivity2).inflate(R.layout.native_ad_layout, channelActivity2.nativeAdLayout, false);
                    channelActivity2.nativeAdLayout.addView(channelActivity2.nativeAdView);
                    // Looked up in nativeAdView, so a banner's container with the same id is not used.
                    final RelativeLayout adChoicesContainer = channelActivity2.nativeAdView.findViewById(R.id.ad_choices_container);
                    // The options view uses the stored nativeAd, which the check above proved is
                    // the loaded ad.
                    AdOptionsView adOptionsView = new AdOptionsView(channelActivity2, channelActivity2.nativeAd, channelActivity2.nativeAdLayout);
                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(adOptionsView, 0);
                    MediaView nativeAdIcon = channelActivity2.nativeAdView.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = channelActivity2.nativeAdView.findViewById(R.id.native_ad_title);
                    // The media view for the main creative exists only in this full layout, while
                    // the banner branches bind an icon alone.
                    MediaView nativeAdMedia = channelActivity2.nativeAdView.findViewById(R.id.native_ad_media);
                    TextView nativeAdSocialContext = channelActivity2.nativeAdView.findViewById(R.id.native_ad_social_context);
                    TextView nativeAdBody = channelActivity2.nativeAdView.findViewById(R.id.native_ad_body);
                    TextView sponsoredLabel = channelActivity2.nativeAdView.findViewById(R.id.native_ad_sponsored_label);
                    Button nativeAdCallToAction2 = channelActivity2.nativeAdView.findViewById(R.id.native_ad_call_to_action);
                    nativeAdTitle.setText(channelActivity2.nativeAd.getAdvertiserName());
                    nativeAdBody.setText(channelActivity2.nativeAd.getAdBodyText());
                    nativeAdSocialContext.setText(channelActivity2.nativeAd.getAdSocialContext());
                    nativeAdCallToAction2.setVisibility(channelActivity2.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    nativeAdCallToAction2.setText(channelActivity2.nativeAd.getAdCallToAction());
                    sponsoredLabel.setText(channelActivity2.nativeAd.getSponsoredTranslation());
                    List clickableViews2 = new ArrayList();
                    clickableViews2.add(nativeAdTitle);
                    clickableViews2.add(nativeAdCallToAction2);
                    // This four-argument form binds the whole view, the media view and the icon,
                    // and only the title and the button are clickable.
                    channelActivity2.nativeAd.registerViewForInteraction(channelActivity2.nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews2);
                } else {
                    ChannelActivity.loadFallbackAd(channelActivity2);
                }
            return;

            default:
                Log.d("TAG", "Native ad is loaded and ready to be displayed!");
                StationsFragment stationsFragment = (StationsFragment) this.target;
                // The same rules apply as for kind 0, but this branch reads the fragment's banner,
                // finds the container in its rootView and uses getActivity() for the inflater and
                // the options view.
                if (stationsFragment.nativeBannerAd != null && stationsFragment.nativeBannerAd.isAdLoaded() && !stationsFragment.nativeBannerAd.isAdInvalidated()) {
                    stationsFragment.nativeBannerAd.unregisterView();
                    NativeAdLayout nativeAdLayout2 = (NativeAdLayout) stationsFragment.rootView.findViewById(R.id.native_banner_ad_container);
                    View adView2 = LayoutInflater.from(stationsFragment.getActivity()).inflate(R.layout.native_banner_ad_unit, nativeAdLayout2, false);
                    nativeAdLayout2.addView(adView2);
                    RelativeLayout adChoicesContainer = adView2.findViewById(R.id.ad_choices_container);
                    AdOptionsView adOptionsView2 = new AdOptionsView(stationsFragment.getActivity(), stationsFragment.nativeBannerAd, nativeAdLayout2);
                    adChoicesContainer.removeAllViews();
                    adChoicesContainer.addView(adOptionsView2, 0);
                    TextView adTitle = adView2.findViewById(R.id.native_ad_title);
                    TextView socialContext = adView2.findViewById(R.id.native_ad_social_context);
                    TextView sponsoredLabel2 = adView2.findViewById(R.id.native_ad_sponsored_label);
                    MediaView adIconView = adView2.findViewById(R.id.native_icon_view);
                    Button nativeAdCallToAction3 = adView2.findViewById(R.id.native_ad_call_to_action);
                    nativeAdCallToAction3.setText(stationsFragment.nativeBannerAd.getAdCallToAction());
                    nativeAdCallToAction3.setVisibility(stationsFragment.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                    adTitle.setText(stationsFragment.nativeBannerAd.getAdvertiserName());
                    socialContext.setText(stationsFragment.nativeBannerAd.getAdSocialContext());
                    sponsoredLabel2.setText(stationsFragment.nativeBannerAd.getSponsoredTranslation());
                    List clickableViews3 = new ArrayList();
                    clickableViews3.add(adTitle);
                    clickableViews3.add(nativeAdCallToAction3);
                    // The banner is registered exactly as in kind 0, with the icon view, and with
                    // the title and the button as clickable views.
                    stationsFragment.nativeBannerAd.registerViewForInteraction(adView2, adIconView, clickableViews3);
                }
        }
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        switch (this.kind) {
            case 0:
                // The failure is logged first. The banner container is then emptied before a
                // Facebook banner is added, so the new banner is its only child.
                StringBuilder message = new StringBuilder();
                message.append("Native ad failed to load: ");
                message.append(adError.getErrorMessage());
                Log.e("TAG", message.toString());
                ChannelActivity channelActivity = (ChannelActivity) this.target;
                ((LinearLayout) channelActivity.binding.bannerContainer).removeAllViews();
                // The placement id comes from the ad manager's randomBanner, and BANNER_HEIGHT_50
                // fixes the banner size.
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(
                        channelActivity.activity, AdManager.getInstance(channelActivity.activity).randomBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                ((LinearLayout) channelActivity.binding.bannerContainer).addView(adView);
                // Failures of this banner go to SwitchAdListener kind 1, which logs the error and
                // calls loadStartApp on the same bannerContainer with false.
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(new SwitchAdListener(channelActivity, 1)).build());
            return;

            case 1:
                ChannelActivity channelActivity2 = (ChannelActivity) this.target;
                // The message is not logged; kind 1 only switches to the fallback.
                ChannelActivity.loadFallbackAd(channelActivity2);
            return;

            default:
                StringBuilder fragmentMessage = new StringBuilder();
                fragmentMessage.append("Native ad failed to load: ");
                fragmentMessage.append(adError.getErrorMessage());
                Log.e("TAG", fragmentMessage.toString());
                StationsFragment fragment = (StationsFragment) this.target;
                // Emptying topAdLayout first makes the new banner its only child.
                fragment.topAdLayout.removeAllViews();
                com.facebook.ads.AdView adView2 = new com.facebook.ads.AdView(
                        fragment.activity, AdManager.getInstance(fragment.activity).randomBanner(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                fragment.topAdLayout.addView(adView2);
                // Failures go to SwitchAdListener kind 2, whose default branch logs the error and
                // calls the fragment's loadStartApp with topAdLayout.
                adView2.loadAd(adView2.buildLoadAdConfig().withAdListener(new SwitchAdListener(fragment, 2)).build());
        }
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        switch (this.kind) {
            case 0:
                Log.d("TAG", "Native ad impression logged!");
            return;

            case 1:
            return;

            default:
                Log.d("TAG", "Native ad impression logged!");
        }
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        switch (this.kind) {
            case 0:
                // Kind 0 and the default kind log this with Log.e, not Log.d.
                Log.e("TAG", "Native ad finished downloading all assets.");
            return;

            case 1:
            return;

            default:
                Log.e("TAG", "Native ad finished downloading all assets.");
        }
    }
}
