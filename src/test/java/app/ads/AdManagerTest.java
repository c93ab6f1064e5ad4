/*
 * Checks the random id pickers of a fresh AdManager, built with no context and without
 * Robolectric.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AdManagerTest {
    /** Each picker draws from its own list (randomNative from nativeBannerAds); an empty list gives "". */
    @Test
    public void pickers() {
        // Cleared so lists filled by other tests do not leak in.
        AdManager.instance = null;
        AdManager m = AdManager.getInstance(null);
        assertEquals("||||", m.randomBanner() + "|" + m.randomInterstitial() + "|" + m.randomNative() + "|" + m.randomRectangle() + "|");
        m.bannerAds.add("b");
        m.interstitialAds.add("i");
        m.nativeAds.add("n");
        m.nativeBannerAds.add("nb");
        m.rectangleAds.add("r");
        // One id per list makes each random pick certain.
        assertEquals("b|i|nb|r", m.randomBanner() + "|" + m.randomInterstitial() + "|" + m.randomNative() + "|" + m.randomRectangle());
    }
}
