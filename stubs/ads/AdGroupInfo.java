// Stand-in for ExoPlayer's ad playback state ad group.
package ads;

import android.net.Uri;

import app.player.internal.TaggedAdapter;
import core.BundleConvertible;
import core.BundleCreator;

public class AdGroupInfo implements BundleConvertible {
    public static final String KEY_TIME = "0", KEY_COUNT = "1", KEY_URIS = "2", KEY_STATES = "3", KEY_DURATIONS = "4",
            KEY_CONTENT_RESUME_OFFSET = "5", KEY_SERVER_SIDE_INSERTED = "6", KEY_ORIGINAL_COUNT = "7";
    public static final BundleCreator CREATOR = new TaggedAdapter(12);
    public final long timeUs;
    public final int count;
    public final int originalCount;
    public final int[] states;
    public final Uri[] uris;
    public final long[] durationsUs;
    public final long contentResumeOffsetUs;
    public final boolean isServerSideInserted;

    public AdGroupInfo(long timeUs, int count, int originalCount, int[] states, Uri[] uris, long[] durationsUs,
            long contentResumeOffsetUs, boolean isServerSideInserted) {
        // Array lengths go unchecked, unlike ExoPlayer, which requires states and uris of equal
        // length.
        this.timeUs = timeUs;
        this.count = count;
        this.originalCount = originalCount;
        this.states = states;
        this.uris = uris;
        this.durationsUs = durationsUs;
        this.contentResumeOffsetUs = contentResumeOffsetUs;
        this.isServerSideInserted = isServerSideInserted;
    }
}
