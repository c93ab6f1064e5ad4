// Stand-in for AppCompat MenuPresenter.Callback.
package l;

public interface v_2 {
    void b(k_2 menu, boolean allMenusAreClosing);

    boolean h(k_2 menu);
}
