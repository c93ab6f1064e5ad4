// Stand-in for CoordinatorLayout.LayoutParams; a is the child's behavior.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class c_2 extends FrameLayout.LayoutParams {
    public Object a;

    public c_2(Context context, AttributeSet attrs) {
        // Skips layout_behavior, which AndroidX turns into a behavior.
        super(context, attrs);
    }

    public c_2(ViewGroup.LayoutParams source) {
        super(source);
    }
}
