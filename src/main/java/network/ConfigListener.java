/*
 * Fills AdManager.sections from a sections response and reports the outcome to a LoadListener.
 * onResponse rebuilds the list from scratch and keeps only the entries AdManager.parseAd accepts.
 * It reports true only when status is 1 and the whole body parses. onFailure reports false and
 * leaves the list untouched.
 */
package network;

import app.ads.AdManager;

import callbacks.LoadListener;

import java.util.ArrayList;

import models.MovieItem;

import net.ApiCall;
import net.ApiResponse;
import net.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONObject;

// Kind 16 (the only one): the sections response {status, data: [movie]} into AdManager.sections.
public final class ConfigListener implements ResponseCallback {
    public final int kind;
    public final LoadListener callback;
    public final AdManager manager;

    public ConfigListener(AdManager adManager, int kind, LoadListener callback) {
        this.kind = kind;
        this.manager = adManager;
        this.callback = callback;
    }

    @Override
    public void onResponse(ApiCall call, ApiResponse response) {
        boolean ok;
        try {
            // The list is reset before parsing, so a bad body, a throw or status 0 leaves sections
            // empty rather than stale; status 0 with one movie still ends with zero sections.
            manager.sections = new ArrayList();
            JSONObject json = new JSONObject(response.body.string());
            ok = json.getInt("status") == 1;
            // A missing data array or a null body throws and is reported as false.
            JSONArray data = json.getJSONArray("data");
            for (int i = 0; ok && i < data.length(); i++) {
                // Incomplete entries come back null and are left out.
                MovieItem item = AdManager.parseAd(manager, data.optJSONObject(i));
                if (item != null) {
                    manager.sections.add(item);
                }
            }
        } catch (Exception e) {
            ok = false;
        }
        if (callback != null) {
            callback.onLoaded(ok);
        }
    }

    @Override
    public void onFailure(ApiCall call, Throwable t) {
        if (callback != null) {
            callback.onLoaded(false);
        }
    }
}
