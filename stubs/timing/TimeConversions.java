// Stand-in for ExoPlayer's Util time conversion (util.SystemUtil is this class).
package timing;

import util.SystemUtil;

public class TimeConversions extends SystemUtil {
    public static long toMillis(long timeUs) {
        return usToMs(timeUs);
    }
}
