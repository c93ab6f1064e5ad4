// Stand-in for Facebook Audience Network's banner AdView: a coloured placeholder once loaded.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setGravity(Gravity.CENTER);
        setMinHeight((int) (adSize.heightDp * context.getResources().getDisplayMetrics().density));
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    public void loadAd() {
        loadAd(buildLoadAdConfig().build());
    }

    /**
     * Paints a fixed placeholder instead of fetching a served banner, unlike Audience Network.
     */
    public void loadAd(LoadConfig config) {
        config.deliver(this, placementId, () -> {
            setBackgroundColor(Color.rgb(66, 103, 178));
            setTextColor(Color.WHITE);
            setText("Facebook Ad");
        });
    }
}
