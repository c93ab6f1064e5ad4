// Stand-in for AdMob's NativeAdView: holds the asset views of one native ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private MediaView mediaView;
    private View headline, body, callToAction, icon, price, starRating, store, advertiser;
    private NativeAd nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public void setHeadlineView(View view) {
        headline = view;
    }

    public void setBodyView(View view) {
        body = view;
    }

    public void setCallToActionView(View view) {
        callToAction = view;
    }

    public void setIconView(View view) {
        icon = view;
    }

    public void setPriceView(View view) {
        price = view;
    }

    public void setStarRatingView(View view) {
        starRating = view;
    }

    public void setStoreView(View view) {
        store = view;
    }

    public void setAdvertiserView(View view) {
        advertiser = view;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public View getHeadlineView() {
        return headline;
    }

    public View getBodyView() {
        return body;
    }

    public View getCallToActionView() {
        return callToAction;
    }

    public View getIconView() {
        return icon;
    }

    public View getPriceView() {
        return price;
    }

    public View getStarRatingView() {
        return starRating;
    }

    public View getStoreView() {
        return store;
    }

    public View getAdvertiserView() {
        return advertiser;
    }

    /**
     * Only stores the ad; AdMob's also wires clicks and impressions to the registered asset views.
     */
    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }
}
