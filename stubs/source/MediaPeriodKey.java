// Stand-in for ExoPlayer MediaSource.MediaPeriodId.
package source;

import java.util.Objects;

public final class MediaPeriodKey {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final long windowSequenceNumber;

    public MediaPeriodKey(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    public MediaPeriodKey(MediaPeriodPosition position) {
        this(position.periodUid, position.adGroupIndex, position.adIndexInGroup, position.windowSequenceNumber);
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MediaPeriodKey)) {
            return false;
        }
        MediaPeriodKey k = (MediaPeriodKey) o;
        // ExoPlayer's MediaPeriodId also holds nextAdGroupIndex and compares it in equals, but
        // this stub has no such field, so it is not part of equality.
        return periodUid.equals(k.periodUid) && adGroupIndex == k.adGroupIndex
                && adIndexInAdGroup == k.adIndexInAdGroup && windowSequenceNumber == k.windowSequenceNumber;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber);
    }
}
