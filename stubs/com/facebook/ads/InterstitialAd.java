// Stand-in for Facebook Audience Network's InterstitialAd.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    /**
     * Loads no ad; only the listener hears back.
     */
    public void loadAd(LoadConfig config) {
        config.deliver(this, placementId, () -> { });
    }
}
