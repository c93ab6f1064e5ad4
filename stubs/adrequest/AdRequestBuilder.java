// Stand-in for AdMob's AdRequest.Builder (mobileads.AdRequestBuilder is this builder).
package adrequest;

import app.ads.tasks.PlayerWrapper;
import mediarequest.MediaRequest;

public class AdRequestBuilder extends PlayerWrapper {
    public AdRequestBuilder(int variant) {
        super(variant);
    }

    @Override
    public void handleRequest(MediaRequest request) {
    }

    @Override
    public String getTemplateName() {
        return null;
    }

    @Override
    public void seekTo(int index, long positionMs, boolean repeatCurrent) {
    }

    @Override
    public void invalidate() {
    }
}
