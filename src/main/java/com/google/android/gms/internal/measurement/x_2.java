package com.google.android.gms.internal.measurement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import today.khmerpress.argentinatv.R;

/**
 * View binding of activity_channel; its toolbar gets a binding of its own whose b is the back icon.
 */
public class x_2 {
    public final ImageView b;
    public final LinearLayout adContainer;
    public final LinearLayout bannerContainer;
    public final x_2 toolbar;

    public x_2(View root) {
        b = root.findViewById(R.id.btn_back);
        adContainer = root.findViewById(R.id.ad_container);
        bannerContainer = root.findViewById(R.id.banner_container);
        toolbar = root.getId() == R.id.tool_bar ? this : new x_2(root.findViewById(R.id.tool_bar));
    }
}
