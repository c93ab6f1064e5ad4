// Stand-in for AppCompat Toolbar: a horizontal bar of its child views; G dispatches menu items to its providers.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class Toolbar extends LinearLayout {
    public static class MenuHost {
        public final List<MenuItem.OnMenuItemClickListener> providers = new ArrayList<>();

        public boolean p(MenuItem item) {
            for (MenuItem.OnMenuItemClickListener provider : providers) {
                if (provider.onMenuItemClick(item)) return true;
            }
            return false;
        }
    }

    public final MenuHost G = new MenuHost();
    public i3_2 I;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
    }
}
