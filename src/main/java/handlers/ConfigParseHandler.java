/*
 * Stores parsed results in the owner's AdManager tvs list, then reports to the owner's listener if
 * there is one; an empty list reports false.
 */
package handlers;

import app.ads.AdConfigCallback;

import java.util.List;

// Hands an imported playlist to the callback's listener through AdManager.tvs.
public class ConfigParseHandler {
    public final AdConfigCallback owner;

    public ConfigParseHandler(AdConfigCallback owner) {
        this.owner = owner;
    }

    public void onParsed(List results) {
        owner.manager.tvs = results;
        if (owner.callback != null) {
            owner.callback.onLoaded(!results.isEmpty());
        }
    }
}
