// Stand-in for the consent SDK's request parameters.
package z9;

import com.google.android.gms.internal.ads.lu;

public class a_2 {
    public boolean a;
    public lu b;
}
