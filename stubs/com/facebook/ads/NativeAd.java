// Stand-in for Facebook Audience Network's NativeAd: placeholder assets, clicks reported to the listener.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd implements Ad {
    private final String placementId;
    private boolean loaded;
    private AdListener listener;
    private final List<View> registered = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        config.deliver(this, placementId, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Always false here; the real ad turns true once expired.
     */
    public boolean isAdInvalidated() {
        return false;
    }

    /**
     * These return fixed placeholder text, not served ad content.
     */
    public String getAdvertiserName() {
        return "Advertiser";
    }

    public String getAdSocialContext() {
        return "Facebook Ad";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public String getAdBodyText() {
        return "Ad " + placementId;
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Learn More";
    }

    public void registerViewForInteraction(View view, MediaView icon, List clickableViews) {
        registerViewForInteraction(view, null, icon, clickableViews);
    }

    public void registerViewForInteraction(View view, MediaView media, MediaView icon, List clickableViews) {
        if (media != null) media.setBackgroundColor(Color.rgb(66, 103, 178));
        icon.setBackgroundColor(Color.rgb(66, 103, 178));
        for (Object o : clickableViews) {
            View v = (View) o;
            v.setOnClickListener(x -> { if (listener != null) listener.onAdClicked(this); });
            registered.add(v);
        }
        // The impression fires at registration here; Audience Network waits for the ad to be
        // visible.
        if (listener != null) listener.onLoggingImpression(this);
    }

    public void unregisterView() {
        for (View v : registered) v.setOnClickListener(null);
        registered.clear();
    }
}
