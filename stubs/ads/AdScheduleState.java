// Stand-in for ExoPlayer's ad playback state.
package ads;

import core.BundleConvertible;

public class AdScheduleState implements BundleConvertible {
    public static final String KEY_AD_GROUPS = "1", KEY_AD_RESUME_POSITION = "2", KEY_CONTENT_DURATION = "3",
            KEY_REMOVED_AD_GROUP_COUNT = "4";
    public final AdGroupInfo[] adGroups;
    public final long adResumePositionUs;
    public final long contentDurationUs;
    public final int removedAdGroupCount;

    public AdScheduleState(AdGroupInfo[] adGroups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
        this.adGroups = adGroups;
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        this.removedAdGroupCount = removedAdGroupCount;
    }
}
