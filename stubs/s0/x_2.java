// Stand-in for AndroidX OnApplyWindowInsetsListener.
package s0;

import android.view.View;

public interface x_2 {
    f2_2 k(View view, f2_2 insets);
}
