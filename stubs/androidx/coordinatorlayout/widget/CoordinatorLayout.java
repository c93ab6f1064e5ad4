// Stand-in for AndroidX CoordinatorLayout: a FrameLayout whose children carry c_2 params; n/o are its last insets.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import s0.f2_2;

/**
 * Lays children out as a FrameLayout, running no child behaviors, unlike AndroidX.
 */
public class CoordinatorLayout extends FrameLayout {
    public f2_2 n;
    public boolean o;

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new c_2(getContext(), attrs);
    }

    @Override
    protected android.view.ViewGroup.LayoutParams generateLayoutParams(android.view.ViewGroup.LayoutParams p) {
        return new c_2(p);
    }

    @Override
    protected boolean checkLayoutParams(android.view.ViewGroup.LayoutParams p) {
        return p instanceof c_2;
    }
}
