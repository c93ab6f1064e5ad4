// Stand-in for ExoPlayer's Format.
package core;

public class MediaFormat implements BundleConvertible {
    public static final String KEY_ID = "0";
    /**
     * Only the id comes back from the bundle, where ExoPlayer's Format restores all its fields.
     */
    public static final BundleCreator CREATOR = bundle -> new MediaFormat(bundle.getString(KEY_ID));
    public final String id;

    public MediaFormat(String id) {
        this.id = id;
    }
}
