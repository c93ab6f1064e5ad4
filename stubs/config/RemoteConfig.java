// Stand-in for Firebase Remote Config: the client holding the active values.
package config;

import android.app.ActivityThread;

import app.context.s_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class RemoteConfig {
    static RemoteConfig instance;
    public final ac.o g;
    public final Executor c = Executors.newSingleThreadExecutor();
    final Map<String, String> values = new HashMap<>();

    RemoteConfig(s_2 store) {
        g = new ac.o(store);
        load(store.a.getString("activated", "{}"));
    }

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig(new s_2(ActivityThread.currentApplication().getSharedPreferences("frc_settings", 0)));
        }
        return instance;
    }

    public final void load(String json) {
        synchronized (values) {
            values.clear();
            try {
                JSONObject entries = new JSONObject(json);
                for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, entries.optString(key));
                }
            } catch (Exception ignored) {
                // stored values that do not parse leave none active
            }
        }
    }

    /**
     * Only activated values are read; Firebase Remote Config falls back to in-app defaults before
     * it gives an empty string.
     */
    public String getString(String key) {
        synchronized (values) {
            String value = values.get(key);
            return value == null ? "" : value;
        }
    }
}
