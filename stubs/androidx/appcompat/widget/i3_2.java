// Stand-in for AppCompat Toolbar.OnMenuItemClickListener.
package androidx.appcompat.widget;

public interface i3_2 {
}
