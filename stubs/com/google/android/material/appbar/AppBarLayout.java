// Stand-in for Material AppBarLayout: a vertical bar; g its applied insets, v its status bar foreground.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import s0.f2_2;

public class AppBarLayout extends LinearLayout {
    public f2_2 g;
    public Drawable v;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public int getTopInset() {
        return g != null ? g.d() : 0;
    }
}
