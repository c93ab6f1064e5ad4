// Stand-in for Play services ads' preload request (context and ad unit).
package adload;

import android.content.Context;

public class AdLoadRequest {
    public final Context context;
    public final AdUnit adUnit;

    public AdLoadRequest(Context context, String adUnitId) {
        this.context = context;
        this.adUnit = new AdUnit(adUnitId);
    }

    public static final class AdUnit {
        public final String id;

        public AdUnit(String id) {
            this.id = id;
        }
    }
}
