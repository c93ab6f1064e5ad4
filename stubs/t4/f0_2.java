// Stand-in for ExoPlayer's internal player: its playback thread, which message 7 releases.
package t4;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.function.BooleanSupplier;

import util.HandlerProxy;

public final class f0_2 implements Handler.Callback {
    public final Looper j;
    public final HandlerProxy h;
    public final long u;
    public boolean y;

    public f0_2(long releaseTimeoutMs) {
        HandlerThread thread = new HandlerThread("ExoPlayer:Playback", -16);
        thread.start();
        j = thread.getLooper();
        h = new HandlerProxy(new Handler(j, this));
        u = releaseTimeoutMs;
    }

    @Override
    public boolean handleMessage(Message message) {
        // ExoPlayer's internal player handles many message kinds, but this stub handles only
        // message 7 (it marks the player released and quits the playback looper) and returns false
        // for every other message.
        if (message.what != 7) {
            return false;
        }
        synchronized (this) {
            y = true;
            notifyAll();
        }
        j.quit();
        return true;
    }

    // Waits, holding this lock between waits, until the condition holds or the timeout passes.
    public synchronized void e0(BooleanSupplier condition, long timeoutMs) {
        long deadline = System.nanoTime() / 1000000L + timeoutMs;
        long remaining = timeoutMs;
        boolean interrupted = false;
        while (!condition.getAsBoolean() && remaining > 0) {
            try {
                wait(remaining);
            } catch (InterruptedException e) {
                interrupted = true;
            }
            remaining = deadline - System.nanoTime() / 1000000L;
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
