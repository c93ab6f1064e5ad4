// Stand-in for the AdMob request builder's extras (network extras and test device ids).
package extras;

import android.os.Bundle;

import java.util.HashSet;

public final class ExtrasBundle {
    public final Bundle networkExtras = new Bundle();
    public final HashSet<String> testDeviceIds = new HashSet<>();
}
