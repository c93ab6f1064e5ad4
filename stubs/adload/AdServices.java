// Stand-in for Play services ads' process-wide services.
package adload;

import app.ads.tasks.AdGlobals;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    public final AdGlobals globals = new AdGlobals();
}
