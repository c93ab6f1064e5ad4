// Stand-in for ExoPlayer's TrackGroupArray.
package source;

import core.BundleConvertible;

public class FormatGroupArray implements BundleConvertible {
    public static final String KEY_GROUPS = "0";
    public final FormatGroup[] groups;

    public FormatGroupArray(FormatGroup... groups) {
        this.groups = groups;
    }
}
