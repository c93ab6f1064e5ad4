/*
 * Wraps the private app_prefs SharedPreferences and holds one editor per wrapper; writers must
 * commit or apply that editor themselves.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    private AppPrefs(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    // The preferences object is cached by the platform, so a fresh wrapper per call is cheap.
    public static AppPrefs getInstance(Context context) {
        return new AppPrefs(context);
    }

    public String getString(String key) {
        // A missing key reads as an empty string, never null.
        return prefs.getString(key, "");
    }
}
