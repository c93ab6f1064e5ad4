/*
 * Test helper shared by the Robolectric tests. start launches the HTTP backend at most once per
 * JVM, serving the JSON files under stubs/server/json. idleUntil keeps draining the paused main
 * looper so that callbacks posted by background network threads get to run. texts and screenshot
 * read what ended up on screen. Tests call start before building an activity, then idleUntil with
 * a condition on views, then texts to assert.
 */
package com.talrelio.app;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/** Starts the replacement server once and drives the paused main looper while the app's requests run. */
public final class Backend {
    /**
     * Static, so one server serves every test in the JVM; it stays false when start throws, so a
     * later call tries again.
     */
    private static boolean started;

    public static void start() {
        if (started) return;
        try {
            // Port 0 asks the OS for any free port.
            BackendServer.start(0, new File("stubs/server/json"));
        } catch (IOException e) {
            // Wraps the checked exception so callers need no throws clause; started is left false.
            throw new IllegalStateException(e);
        }
        started = true;
    }

    public static void idleUntil(BooleanSupplier done) {
        // Deadline of 10 seconds of wall-clock time; each round idles, checks, then sleeps 20 ms
        // so background threads can post results, e.g. a reply arriving after 150 ms is seen in
        // about the eighth round.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs every task queued on the paused main looper, including tasks posted from other
            // threads since the last round.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            // Checked after the condition, so a condition that becomes true on the last pass still
            // returns normally.
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown text views, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden or gone view is skipped with its whole subtree, so a GONE status view adds
        // nothing.
        if (view.getVisibility() != View.VISIBLE) return out;
        // Empty texts are skipped, so a blank label never shows up as "" in the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // Depth-first in child index order, with a parent's own text before its children's.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    public static void screenshot(View root, File file) throws IOException {
        // Uses the view's current laid-out size, so root must already be measured and laid out; a
        // zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file needs a parent path; the mkdirs result is not checked, and the stream open
        // below fails if the directory is still missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
