// Stand-in for an AdMob listener handed an internal controller.
package xc;

import com.google.android.gms.internal.ads.s7_2;

public interface b_2 {
    void m(s7_2 controller);
}
