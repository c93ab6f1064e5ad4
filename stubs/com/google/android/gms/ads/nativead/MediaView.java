// Stand-in for AdMob's native ad MediaView: shows the ad's media drawable.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes a Drawable as the background; AdMob's takes MediaContent.
     */
    public void setMediaContent(Drawable media) {
        setBackground(media);
    }
}
