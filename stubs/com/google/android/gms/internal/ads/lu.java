// Stand-in for the consent SDK's debug settings.
package com.google.android.gms.internal.ads;

import java.util.List;

public class lu {
    public final int geography;
    public final List testDeviceIds;

    public lu(int geography, List testDeviceIds) {
        this.geography = geography;
        this.testDeviceIds = testDeviceIds;
    }
}
