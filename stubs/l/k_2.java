// Stand-in for AppCompat MenuBuilder: k() is the root menu, c(all) closes it and tells its presenters.
package l;

import java.util.ArrayList;
import java.util.List;

public class k_2 {
    public final List<v_2> presenters = new ArrayList<>();

    public k_2 k() {
        return this;
    }

    /**
     * AppCompat's MenuBuilder guards against closing again while a close is under way, and this
     * stub has no such guard.
     */
    public void c(boolean allMenusAreClosing) {
        for (v_2 presenter : presenters) presenter.b(this, allMenusAreClosing);
    }
}
