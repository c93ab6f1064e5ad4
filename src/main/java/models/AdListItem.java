/*
 * One list row: either a station built from id, name, url and logo, or an ad row holding only a
 * placement id; isAd tells them apart.
 */
package models;

import java.io.Serializable;

public class AdListItem implements Serializable {
    public String id, name, url, logo, content, streamUrl;
    public boolean isProgressive;
    // Set only on ad rows.
    public String placementId;

    public AdListItem(String id, String name, String url, String logo) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.logo = logo;
    }

    public AdListItem(String placementId) {
        this.placementId = placementId;
    }

    public boolean isAd() {
        return placementId != null;
    }

    /**
     * Ad rows have no name, so their title is null.
     */
    public String getTitle() {
        return name;
    }
}
