// Stand-in for Facebook Audience Network's AdOptionsView (the AdChoices mark).
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdOptionsView extends TextView {
    /**
     * The ad and layout are ignored here, unlike Audience Network.
     */
    public AdOptionsView(Context context, NativeAd ad, NativeAdLayout layout) {
        super(context);
        setText("AdChoices");
        setTextSize(8);
    }
}
