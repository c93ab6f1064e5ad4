// Stand-in for ExoPlayer Timeline.Period.
package core;

public class Period {
    public Object uid;
    public int windowIndex;
    public long durationUs = -9223372036854775807L;
    // Durations of each ad in each ad group.
    public long[][] adDurationsUs = new long[0][];

    public Period set(Period other) {
        uid = other.uid;
        windowIndex = other.windowIndex;
        durationUs = other.durationUs;
        adDurationsUs = other.adDurationsUs;
        return this;
    }

    /**
     * An index out of range gives the same value as a missing ad here, where ExoPlayer's Period
     * throws.
     */
    public long getAdDurationUs(int adGroupIndex, int adIndexInGroup) {
        long[] group = adGroupIndex < adDurationsUs.length ? adDurationsUs[adGroupIndex] : null;
        return group != null && adIndexInGroup < group.length ? group[adIndexInGroup] : -9223372036854775807L;
    }
}
