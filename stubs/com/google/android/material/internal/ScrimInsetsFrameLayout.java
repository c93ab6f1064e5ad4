// Stand-in for Material ScrimInsetsFrameLayout: a inset foreground, b the insets rect, e(insets) the change hook.
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import s0.f2_2;

public class ScrimInsetsFrameLayout extends FrameLayout {
    public Drawable a;
    public Rect b;

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void e(f2_2 insets) {
    }
}
