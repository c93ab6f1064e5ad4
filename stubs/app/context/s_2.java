// Stand-in for Firebase Remote Config's metadata and cache store, kept in SharedPreferences.
package app.context;

import android.content.SharedPreferences;

import org.json.JSONObject;

import s8.o;

public class s_2 {
    public final SharedPreferences a;

    public s_2(SharedPreferences prefs) {
        this.a = prefs;
    }

    // The fetched values, or null before the first fetch.
    public o b() {
        String fetched = a.getString("fetched", null);
        try {
            return o.of(fetched == null ? null : new JSONObject(fetched));
        } catch (Exception e) {
            return o.of(null);
        }
    }
}
