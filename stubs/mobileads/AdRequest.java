// Stand-in for AdMob's AdRequest, the same class as q6.g_2.
package mobileads;

public class AdRequest extends q6.g_2 {
    public AdRequest(AdRequestBuilder builder) {
        super(builder);
    }
}
