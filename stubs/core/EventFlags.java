// Stand-in for ExoPlayer FlagSet.
package core;

import android.util.SparseBooleanArray;

public final class EventFlags {
    public final SparseBooleanArray bits;

    public EventFlags(SparseBooleanArray bits) {
        this.bits = bits;
    }
}
