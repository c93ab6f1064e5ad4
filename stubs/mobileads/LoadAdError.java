// Stand-in for AdMob's LoadAdError.
package mobileads;

public class LoadAdError {
    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Not on AdMob's LoadAdError; code 3 is AdMob's no-fill code.
     */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill: empty ad unit id");
    }
}
