// Stand-in for ExoPlayer Timeline: windows and periods, indices by repeat mode and shuffle order.
package core;

public class Timeline {
    public static final Timeline EMPTY = new Timeline(new TimelineWindow[0], new Period[0], null);
    public final TimelineWindow[] windows;
    public final Period[] periods;
    // Window indices in shuffled play order, and each window's place in it.
    public final int[] shuffleOrder;
    private final int[] shufflePlace;

    public Timeline(TimelineWindow[] windows, Period[] periods, int[] shuffleOrder) {
        this.windows = windows;
        this.periods = periods;
        int count = windows.length;
        if (shuffleOrder == null) {
            shuffleOrder = new int[count];
            for (int i = 0; i < count; i++) {
                shuffleOrder[i] = i;
            }
        }
        this.shuffleOrder = shuffleOrder;
        this.shufflePlace = new int[count];
        for (int i = 0; i < count; i++) {
            shufflePlace[shuffleOrder[i]] = i;
        }
    }

    public int getWindowCount() {
        return windows.length;
    }

    public boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public TimelineWindow getWindow(int index, TimelineWindow window, long defaultPositionProjectionUs) {
        // The projection argument is ignored, and the stored window is copied as it is, whereas
        // ExoPlayer timelines may shift the default position by it.
        return window.set(windows[index]);
    }

    public Period getPeriod(int index, Period period) {
        return period.set(periods[index]);
    }

    public int getIndexOfPeriod(Object uid) {
        for (int i = 0; i < periods.length; i++) {
            if (periods[i].uid.equals(uid)) {
                return i;
            }
        }
        return -1;
    }

    public Period getPeriodByUid(Object uid, Period period) {
        return getPeriod(getIndexOfPeriod(uid), period);
    }

    public int getFirstIndex(boolean shuffle) {
        return isEmpty() ? -1 : shuffle ? shuffleOrder[0] : 0;
    }

    public int getLastIndex(boolean shuffle) {
        return isEmpty() ? -1 : shuffle ? shuffleOrder[getWindowCount() - 1] : getWindowCount() - 1;
    }

    // repeatMode: 0 off, 1 one, 2 all. -1 when there is no next window.
    public int getNextIndex(int index, boolean shuffle, int repeatMode) {
        if (repeatMode == 1) {
            return index;
        }
        if (index == getLastIndex(shuffle)) {
            return repeatMode == 2 ? getFirstIndex(shuffle) : -1;
        }
        return shuffle ? shuffleOrder[shufflePlace[index] + 1] : index + 1;
    }

    public int getPreviousIndex(int index, boolean shuffle, int repeatMode) {
        if (repeatMode == 1) {
            return index;
        }
        if (index == getFirstIndex(shuffle)) {
            return repeatMode == 2 ? getLastIndex(shuffle) : -1;
        }
        return shuffle ? shuffleOrder[shufflePlace[index] - 1] : index - 1;
    }
}
