// Stand-in for AppCompat ToolbarActionBar's menu item listener; a.b is the window callback it forwards to.
package androidx.appcompat.app;

import android.view.Window;

import androidx.appcompat.widget.i3_2;

public class l0_2 implements i3_2 {
    public static class Bar {
        public Window.Callback b;
    }

    public final Bar a = new Bar();
}
