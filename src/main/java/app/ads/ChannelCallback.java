/*
 * Parses either a TV list or a channel list response into the shared AdManager, chosen by kind,
 * and reports success or failure through the optional LoadListener. Mode 0 expects an object with
 * a status of 1 and a tvs array, and fills manager.tvs. Every other mode expects a bare array and
 * fills manager.channels. Each entry goes through AdManager.parseTv, and entries that come back
 * null are dropped.
 */
package app.ads;

import java.util.ArrayList;

import net.ApiResponse;
import net.ResponseCallback;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ChannelCallback implements ResponseCallback {
    // 0 loads the TV list, any other value loads the channel list.
    public final int kind;
    public final callbacks.LoadListener callback;
    public final AdManager manager;

    public ChannelCallback(AdManager adManager, callbacks.LoadListener callback, int kind) {
        this.kind = kind;
        this.manager = adManager;
        this.callback = callback;
    }

    @Override
    public final void onResponse(net.ApiCall call, ApiResponse response) {
        switch (kind) {
            default:
                callbacks.LoadListener callback = this.callback;
                AdManager manager = this.manager;
                // The channel list is replaced before the try, so it is already empty if reading
                // the body then fails.
                manager.channels = new ArrayList();
                try {
                    String body = ((ResponseBody) response.body).string();
                    JSONArray array = new JSONArray(body);
                    for (int i = 0; i < array.length(); i++) {
                        // optJSONObject gives null for a non-object entry. parseTv's try turns
                        // that into a null result, so the entry is skipped instead of failing the
                        // response.
                        models.AdListItem item = AdManager.parseTv(manager, array.optJSONObject(i));
                        if (item != null) {
                            manager.channels.add(item);
                        }
                    }
                    if (callback != null) {
                        callback.onLoaded(true);
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onLoaded(false);
                    }
                }
                break;
            case 0:
                callbacks.LoadListener callback2 = this.callback;
                AdManager manager2 = this.manager;
                try {
                    manager2.tvs = new ArrayList();
                    JSONObject json = new JSONObject(((ResponseBody) response.body).string());
                    // A status other than 1 reports false and leaves tvs empty. A missing tvs
                    // array throws into the catch.
                    if (json.getInt("status") == 1) {
                        JSONArray tvArray = json.getJSONArray("tvs");
                        for (int i = 0; i < tvArray.length(); i++) {
                            // getJSONObject throws on a non-object entry, so in this mode one bad
                            // entry fails the whole response. Only incomplete objects are skipped.
                            models.AdListItem tv = AdManager.parseTv(manager2, tvArray.getJSONObject(i));
                            if (tv != null) {
                                manager2.tvs.add(tv);
                            }
                        }
                        if (callback2 != null) {
                            callback2.onLoaded(true);
                            return;
                        }
                        return;
                    }
                    if (callback2 != null) {
                        callback2.onLoaded(false);
                    }
                } catch (Exception e) {
                    if (callback2 != null) {
                        callback2.onLoaded(false);
                    }
                }
        }
    }

    @Override
    public final void onFailure(net.ApiCall call, Throwable t) {
        switch (kind) {
            case 0:
                callbacks.LoadListener callback = this.callback;
                if (callback != null) {
                    callback.onLoaded(false);
                    return;
                }
                return;
            default:
                // In this mode a transport failure also resets the channel list, so channels from
                // an earlier load do not stay. The TV list is never touched in onFailure.
                this.manager.channels = new ArrayList();
                if (this.callback != null) {
                    this.callback.onLoaded(false);
                }
        }
    }
}
