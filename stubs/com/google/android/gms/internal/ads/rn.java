// Stand-in for AdMob's loaded native ad: a placeholder with a headline, body and call to action.
package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public class rn extends NativeAd {
    private final String headline, body, callToAction;
    private Drawable media = new ColorDrawable(Color.DKGRAY);
    private Image icon;

    public rn(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public Drawable getMediaContent() {
        return media;
    }

    /**
     * The icon is never set, so this is always null.
     */
    @Override
    public Image getIcon() {
        return icon;
    }

    /**
     * These four getters always return null, whereas a served AdMob ad may fill them.
     */
    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public String getStore() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public void destroy() {
        media = null;
        icon = null;
    }
}
