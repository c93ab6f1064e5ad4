// Stand-in for AppCompat Toolbar's ActionMenuView item listener; a is its Toolbar.
package androidx.appcompat.widget;

public class f3_2 implements p_2 {
    public Toolbar a;
}
