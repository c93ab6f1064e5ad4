/*
 * Builds ApiCall objects for the app's JSON and playlist endpoints. get joins each relative path
 * to the api.base.url system property and adds one slash only when the base lacks it. getUrl alone
 * bypasses the base. One eagerly created instance is shared through getInstance.
 */
package net;

import android.net.Uri;

// The app's API client. The base URL is the system property api.base.url; without it every call fails.
public class ApiClient {
    private static final ApiClient INSTANCE = new ApiClient();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /**
     * The property is read on every call, so a value set later still takes effect; for example,
     * base "b" and base "b/" both give "b/" + path.
     */
    private static ApiCall get(String path) {
        String base = System.getProperty("api.base.url");
        if (base == null) {
            return new ApiCall(null);
        }
        return new ApiCall((base.endsWith("/") ? base : base + "/") + path);
    }

    // TV list ({status, tvs}) for the remote access key.
    public ApiCall getTvs(String accessKey) {
        // Uri.encode escapes slashes and question marks in the key, so the key stays inside one
        // path segment.
        return get("tvs/" + Uri.encode(accessKey));
    }

    // App config: status, ad settings, categories, ad ids.
    public ApiCall getConfig(String appId) {
        return get("config?app_id=" + Uri.encode(appId));
    }

    // Channels in the tvs shape.
    public ApiCall getChannels(String appId) {
        return get("channels?app_id=" + Uri.encode(appId));
    }

    // Bare channel array of one group.
    public ApiCall getGroupChannels(String groupId) {
        return get("group/" + Uri.encode(groupId));
    }

    // Groups of stations.
    public ApiCall getGroups(String appId) {
        return get("groups?app_id=" + Uri.encode(appId));
    }

    // Any absolute URL, e.g. a playlist to import.
    public ApiCall getUrl(String url) {
        return new ApiCall(url);
    }

    // Sections (movies) of one page.
    public ApiCall getSections(String appId, int page) {
        return get("sections/" + page + "?app_id=" + Uri.encode(appId));
    }
}
