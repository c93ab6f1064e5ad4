// Stand-in for AdMob's AdRequest.
package mobileads;

public class AdRequest {
    public final AdRequestBuilder builder;

    public AdRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
