// Stand-in for the consent SDK's debug settings builder.
package aa;

import android.content.Context;

import com.google.android.gms.internal.ads.lu;

import java.util.ArrayList;
import java.util.List;

public class m_2 {
    public int b;
    public final List c = new ArrayList();

    public m_2(Context context) {
    }

    public lu c() {
        return new lu(b, new ArrayList(c));
    }
}
