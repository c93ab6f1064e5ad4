// Stand-in for Crashlytics' executor shutdown hook.
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class ExecutorShutdownTask implements Runnable {
    public final ExecutorService executor;
    public final TimeUnit unit;

    public ExecutorShutdownTask(ExecutorService executor, TimeUnit unit) {
        this.executor = executor;
        this.unit = unit;
    }

    @Override
    public void run() {
        executor.shutdown();
        try {
            if (!executor.awaitTermination(2, unit)) {
                executor.shutdownNow();
            }
        } catch (InterruptedException e) {
            executor.shutdownNow();
        }
    }
}
