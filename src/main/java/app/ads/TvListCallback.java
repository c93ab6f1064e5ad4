/*
 * Parses either a TV list or a grouped channel response into the shared AdManager, chosen by kind,
 * and reports the result through the optional LoadListener. Mode 0 is the same TV-list parse as in
 * ChannelCallback: an object with a status of 1 and a tvs array fills manager.tvs. Every other
 * mode reads a bare array of groups, each with an id, a name and a data array of channel objects.
 * Each channel object goes through AdManager.parseTv, and every group is stored as a ChannelGroup
 * holding only the items that parsed.
 */
package app.ads;

import java.util.ArrayList;

import net.ApiResponse;
import net.ResponseCallback;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TvListCallback implements ResponseCallback {

    // 0 loads the TV list, any other value loads the channel groups.
    public final int kind;
    public final callbacks.LoadListener callback;
    public final AdManager manager;
    public TvListCallback(AdManager adManager, callbacks.LoadListener callback, int kind) {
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
                try {
                    // The group list is replaced before parsing, so a reload does not repeat the
                    // groups of an earlier response.
                    manager.groups = new ArrayList();
                    String body = ((ResponseBody) response.body).string();
                    JSONArray array = new JSONArray(body);
                    for (int i = 0; i < array.length(); i++) {
                        // Non-object entries in the group array are skipped. id and name use
                        // optString, so a group missing either still gets added, with "" in its
                        // place.
                        JSONObject groupJson = array.optJSONObject(i);
                        if (groupJson != null) {
                            String id = groupJson.optString("id");
                            String name = groupJson.optString("name");
                            JSONArray data = groupJson.optJSONArray("data");
                            ArrayList items = new ArrayList();
                            // A group without a data array still gets added, with an empty item
                            // list.
                            if (data != null) {
                                for (int j = 0; j < data.length(); j++) {
                                    // Channels that fail parseTv are dropped from the group. A
                                    // data array of four where one lacks a logo gives a group of
                                    // three.
                                    models.AdListItem item = AdManager.parseTv(manager, data.optJSONObject(j));
                                    if (item != null) {
                                        items.add(item);
                                    }
                                }
                            }
                            ArrayList groups = manager.groups;
                            models.ChannelGroup group = new models.ChannelGroup();
                            group.id = id;
                            group.name = name;
                            group.items = items;
                            groups.add(group);
                        }
                    }
                    // Reaching this point means every group was read, though some groups may hold
                    // no items.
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
                    // The TV list is replaced first, so a status other than 1, or a parse error,
                    // leaves it empty.
                    manager2.tvs = new ArrayList();
                    JSONObject json = new JSONObject(((ResponseBody) response.body).string());
                    if (json.getInt("status") == 1) {
                        JSONArray tvArray = json.getJSONArray("tvs");
                        for (int i = 0; i < tvArray.length(); i++) {
                            // getJSONObject throws on a non-object entry, so one bad entry fails
                            // the whole list. Incomplete objects are only skipped.
                            models.AdListItem tv = AdManager.parseTv(manager2, tvArray.getJSONObject(i));
                            if (tv != null) {
                                manager2.tvs.add(tv);
                            }
                        }
                        // The return ends the method here, so the status-not-1 report below runs
                        // only when status is not 1.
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
            // Unlike in ChannelCallback, a failed group load leaves manager.groups as it was, so
            // groups from an earlier success remain.
            default:
                if (this.callback != null) {
                    this.callback.onLoaded(false);
                }
        }
    }
}
