/*
 * Blocks the calling thread until a PendingTask finishes or a timeout passes. A completion
 * listener runs on a dedicated single-thread executor and releases a latch, so the listener never
 * needs the thread that is waiting. Once the wait ends, the task's state decides whether the
 * method returns normally or throws.
 */
package app.core;

import android.os.Looper;

import com.google.android.gms.internal.ads.ua_2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import sync.LatchReleaser;
import tasks.PendingTask;

public abstract class TaskAwaiter {

    public static final ExecutorService continuationExecutor;

    static {
        ua_2 threadFactory = new ua_2(new AtomicLong(1));
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        // One worker thread with an unbounded queue, so tasks queue instead of being rejected
        // while the executor runs. The shutdown hook is given the executor and a unit of seconds.
        ExecutorService unconfigurableExecutorService = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory, discardPolicy));
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownTask(unconfigurableExecutorService, timeUnit), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
        continuationExecutor = unconfigurableExecutorService;
    }

    public static void awaitTask(PendingTask task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // Running the listener on the separate executor lets the latch be released even while the
        // main thread is blocked in await below.
        task.addCompletionListener(continuationExecutor, new LatchReleaser(countDownLatch, 3));
        // The main thread gets a shorter wait than background threads.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            countDownLatch.await(3000, TimeUnit.MILLISECONDS);
        } else {
            countDownLatch.await(4000, TimeUnit.MILLISECONDS);
        }
        // await's timeout result is ignored, and the state is checked instead. A success returns
        // with the result discarded. Cancellation, a completed failure and a still-running task
        // each throw a different exception, checked in that order.
        if (task.isSuccessful()) {
            task.getResult();
        } else if (task.canceled) {
            throw new CancellationException("Task is already canceled");
        } else if (task.isComplete()) {
            throw new IllegalStateException(task.getException());
        } else {
            throw new TimeoutException();
        }
    }
}
