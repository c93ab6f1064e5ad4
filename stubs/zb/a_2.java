// Stand-in for Firebase Remote Config's activation: fetched values newer than the active ones become active.
package zb;

import android.content.SharedPreferences;

import config.RemoteConfig;

import s8.o;

public class a_2 implements o.Continuation {
    public final RemoteConfig config;

    public a_2(RemoteConfig config) {
        this.config = config;
    }

    @Override
    public Object a(Object in) {
        // Keeps activation state in SharedPreferences, unlike Remote Config, which uses on-disk
        // config files.
        SharedPreferences prefs = config.g.g.a;
        long fetchedAt = prefs.getLong("last_fetch_time_in_millis", -1);
        String fetched = prefs.getString("fetched", null);
        if (fetched == null || fetchedAt <= prefs.getLong("activated_time", -1)) return o.of(false);
        prefs.edit().putString("activated", fetched).putLong("activated_time", fetchedAt).commit();
        config.load(fetched);
        return o.of(true);
    }
}
