// Stand-in for AppCompat MenuBuilder.Callback.
package l;

import android.view.MenuItem;

public interface i_2 {
    boolean a(k_2 menu, MenuItem item);

    void g(k_2 menu);
}
