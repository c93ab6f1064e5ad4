/*
 * Checks how TaskAwaiter handles finished, cancelled, failed and never-finishing tasks, and that
 * running its registered shutdown hook terminates its continuation executor. It then checks
 * equality, hashing and string forms of three value types, including edge cases for doubles and
 * nulls.
 */
package app.core;

import static org.junit.Assert.*;

import app.ads.tasks.ThresholdRule;
import app.support.handlers.LibraryVersion;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.*;
import org.junit.Test;
import tasks.PendingTask;

public class CoreTest {
    @Test
    public void awaitTaskOutcomes() throws Exception {
        PendingTask ok = new PendingTask();
        ok.setResult("r");
        // A task that already holds a result returns without throwing.
        TaskAwaiter.awaitTask(ok);
        PendingTask t = new PendingTask();
        t.cancel();
        assertThrows(CancellationException.class, () -> TaskAwaiter.awaitTask(t));
        PendingTask f = new PendingTask();
        Exception io = new Exception();
        f.setException(io);
        // A failed task is rethrown as IllegalStateException, with the original exception as its
        // cause.
        assertSame(io, assertThrows(IllegalStateException.class, () -> TaskAwaiter.awaitTask(f)).getCause());
        // A task that never completes reaches the wait limit and throws TimeoutException, so this
        // check takes as long as that limit.
        assertThrows(TimeoutException.class, () -> TaskAwaiter.awaitTask(new PendingTask()));

        // The JDK's private shutdown-hook map is read through Unsafe, and each hook whose thread
        // name starts with the Crashlytics prefix is run directly to simulate JVM exit.
        Field uf = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        uf.setAccessible(true);
        sun.misc.Unsafe u = (sun.misc.Unsafe) uf.get(null);
        Field hf = Class.forName("java.lang.ApplicationShutdownHooks").getDeclaredField("hooks");
        Map<Thread, Thread> hooks = (Map) u.getObject(u.staticFieldBase(hf), u.staticFieldOffset(hf));
        for (Thread h : hooks.keySet()) {
            if (h.getName().startsWith("Crashlytics Shutdown Hook")) h.run();
        }
        assertTrue(TaskAwaiter.continuationExecutor.isTerminated());
    }

    @Test
    public void valueTypes() {
        // Bounds are compared by value, so 0.0 equals -0.0 and a NaN bound makes a rule unequal to
        // itself. percent is compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ.
        ThresholdRule r = new ThresholdRule("n", 1, 2, Double.NaN, 4);
        assertEquals(r, new ThresholdRule("n", 1, 2, Double.NaN, 4));
        assertEquals(r.hashCode(), new ThresholdRule("n", 1, 2, Double.NaN, 4).hashCode());
        assertEquals(new ThresholdRule(null, 0.0, -0.0, 3, 4), new ThresholdRule(null, -0.0, 0.0, 3, 4));
        assertNotEquals(new ThresholdRule("n", 1, 2, 0.0, 4), new ThresholdRule("n", 1, 2, -0.0, 4));
        ThresholdRule nan = new ThresholdRule("n", Double.NaN, 2, 3, 4);
        assertNotEquals(nan, nan);
        assertEquals("ThresholdRule{name=n, minBound=1.0, maxBound=2.0, percent=NaN, count=4}", r.toString());

        // The hash is 31 * hash(fid) + hash(authToken), with null counted as 0, so two nulls hash
        // to 0.
        InstallationId none = new InstallationId(null, null);
        assertEquals(none, new InstallationId(null, null));
        assertEquals(0, none.hashCode());
        assertEquals("FirebaseInstallationId(fid=null, authToken=null)", none.toString());
        InstallationId ab = new InstallationId("a", "b");
        assertEquals(ab, new InstallationId("a", "b"));
        assertEquals("a".hashCode() * 31 + "b".hashCode(), ab.hashCode());
        assertNotEquals(ab, new InstallationId("a", null));

        // The hash is (1000003 ^ hash(name)) * 1000003 ^ hash(version), and a null version is
        // rejected at construction.
        LibraryVersion v = new LibraryVersion("lib", "1");
        assertEquals(v, new LibraryVersion("lib", "1"));
        assertNotEquals(v, new LibraryVersion("lib", "2"));
        assertEquals(((1000003 ^ "lib".hashCode()) * 1000003) ^ "1".hashCode(), v.hashCode());
        assertEquals("LibraryVersion{libraryName=lib, version=1}", v.toString());
        assertThrows(NullPointerException.class, () -> new LibraryVersion("lib", null));
    }
}
