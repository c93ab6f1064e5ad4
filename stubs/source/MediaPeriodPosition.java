// Stand-in for ExoPlayer MediaPeriodId (common base).
package source;

/**
 * Compares by identity; ExoPlayer's MediaPeriodId compares its fields.
 */
public class MediaPeriodPosition {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInGroup;
    public final long windowSequenceNumber;

    public MediaPeriodPosition(Object periodUid, int adGroupIndex, int adIndexInGroup, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInGroup = adIndexInGroup;
        this.windowSequenceNumber = windowSequenceNumber;
    }
}
