// Stand-in for AdMob's AdRequest.Builder, the same class as q6.f_2.
package mobileads;

public class AdRequestBuilder extends q6.f_2 {
    public AdRequestBuilder(int variant) {
        super(variant);
    }
}
