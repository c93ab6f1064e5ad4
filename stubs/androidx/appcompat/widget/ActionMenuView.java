// Stand-in for AppCompat ActionMenuView: A is its item click listener, v its menu builder callback.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import l.i_2;

public class ActionMenuView extends LinearLayout {
    public p_2 A;
    public i_2 v;

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
