// Stand-in for AdMob's reader of the app's default shared preferences.
package prefs;

import android.content.Context;
import android.preference.PreferenceManager;

public class PrefsReader {
    public static Object read(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getAll().get(key);
    }
}
