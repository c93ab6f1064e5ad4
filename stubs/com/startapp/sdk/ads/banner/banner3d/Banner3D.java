// Stand-in for StartApp's Banner3D: a coloured placeholder once loaded (StartApp needs no placement id).
package com.startapp.sdk.ads.banner.banner3d;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class Banner3D extends TextView {
    public Banner3D(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    /**
     * No ad is requested here; the view only turns into a placeholder.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
            setBackgroundColor(Color.rgb(255, 140, 0));
            setTextColor(Color.WHITE);
            setText("StartApp Ad");
        });
    }
}
