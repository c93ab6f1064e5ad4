// Stand-in for Crashlytics' completion listener that opens a latch.
package sync;

import java.util.concurrent.CountDownLatch;
import tasks.TaskHandle;

public class LatchReleaser implements TaskHandle.Listener {
    public final CountDownLatch latch;

    public LatchReleaser(CountDownLatch latch, int kind) {
        this.latch = latch;
    }

    @Override
    public void onComplete(TaskHandle task) {
        latch.countDown();
    }
}
