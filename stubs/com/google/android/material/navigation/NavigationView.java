// Stand-in for Material NavigationView.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.internal.ScrimInsetsFrameLayout;

public class NavigationView extends ScrimInsetsFrameLayout {
    public NavigationView(Context context, AttributeSet attrs) {
        // Unlike Material's NavigationView, no menu or header is built here.
        super(context, attrs);
    }
}
