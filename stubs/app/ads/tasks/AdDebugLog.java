// Stand-in for Play services ads' logger.
package app.ads.tasks;

import android.util.Log;

public final class AdDebugLog {
    private final int priority;

    public AdDebugLog(int priority) {
        this.priority = priority;
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public void log(String message) {
        Log.println(priority, "Ads", message);
    }
}
