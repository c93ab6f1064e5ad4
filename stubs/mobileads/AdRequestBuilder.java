// Stand-in for AdMob's AdRequest.Builder: new AdRequestBuilder(6) is PlayerWrapper(6), holding the extras.
package mobileads;

public class AdRequestBuilder extends adrequest.AdRequestBuilder {
    public AdRequestBuilder(int variant) {
        super(variant);
    }
}
