// Stand-in for the consent SDK's update failure listener.
package r9;

import android.util.Log;

import l8.p0_2;
import l8.q0_2;

public class f_2 implements q0_2.Failed {
    @Override
    public void a(p0_2 error) {
        Log.w("ConsentInformation", error.message);
    }
}
