// Stand-in for ExoPlayer's BandwidthMeter event dispatcher: its listener entries.
package m6;

import java.util.concurrent.CopyOnWriteArrayList;

public final class d_2 {
    public final CopyOnWriteArrayList<e_2> b = new CopyOnWriteArrayList<>();
}
