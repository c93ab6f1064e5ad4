// Stand-in for AdMob's NativeAd, with its Image and OnNativeAdLoadedListener.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    /**
     * Returns a Drawable here; AdMob returns MediaContent.
     */
    public abstract Drawable getMediaContent();

    public abstract Image getIcon();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract String getAdvertiser();

    public abstract void destroy();

    public static class Image {
        private Drawable drawable;

        /**
         * Always null: nothing here sets drawable.
         */
        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
