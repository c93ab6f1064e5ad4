// Stand-in for ExoPlayer's CueGroup.
package b6;

import java.util.Collections;
import java.util.List;

public final class c_2 {
    public static final c_2 b = new c_2(Collections.emptyList(), 0L);
    public final List a;
    public final long c;

    public c_2(List cues, long presentationTimeUs) {
        a = cues;
        c = presentationTimeUs;
    }
}
