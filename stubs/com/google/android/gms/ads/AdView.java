// Stand-in for AdMob's banner AdView: a coloured placeholder once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import mobileads.AdLoadListener;
import mobileads.AdRequest;
import mobileads.LoadAdError;

public class AdView extends TextView {
    private String adUnitId;
    private AdLoadListener listener;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setAdSize(AdSize size) {
        setMinHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is fetched from AdMob; a missing unit id gives no fill here, where AdMob throws
     * IllegalStateException.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (listener != null) listener.onAdFailedToLoad(LoadAdError.noFill());
            } else {
                setText("AdMob Ad");
                setTextColor(Color.WHITE);
                if (listener != null) listener.onAdLoaded();
            }
        });
    }
}
