// Stand-in for Material CollapsingToolbarLayout; A holds its last insets.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import s0.f2_2;

public class CollapsingToolbarLayout extends FrameLayout {
    public f2_2 A;

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
