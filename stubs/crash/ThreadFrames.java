// Stand-in for Crashlytics' thread with its frames.
package crash;

import java.util.List;

public class ThreadFrames {
    public final String name;
    public final int importance;
    public final List frames;

    public ThreadFrames(String name, int importance, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
