// Stand-in for ExoPlayer's TrackGroup.
package source;

import app.player.internal.TaggedAdapter;
import core.BundleConvertible;
import core.BundleCreator;
import core.MediaFormat;

public class FormatGroup implements BundleConvertible {
    public static final String KEY_FORMATS = "0", KEY_ID = "1";
    public static final BundleCreator CREATOR = new TaggedAdapter(10);
    public final String id;
    public final MediaFormat[] formats;

    /**
     * Unlike ExoPlayer's TrackGroup, an empty formats array is not rejected.
     */
    public FormatGroup(String id, MediaFormat[] formats) {
        this.id = id;
        this.formats = formats;
    }
}
