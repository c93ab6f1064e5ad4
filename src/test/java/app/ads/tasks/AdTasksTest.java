/*
 * Exercises AsyncAdTask by kind number and SwitchCallable by mode, plus two listeners; each case
 * feeds in a payload and checks the returned value or its side effects. c builds one AsyncAdTask
 * and runs it synchronously. done supplies a uy0 already given its value through b. A uy0 given an
 * exception through d makes the tasks throw ExecutionException instead.
 */
package app.ads.tasks;

import static org.junit.Assert.*;

import analytics.*;
import android.content.*;
import android.net.Uri;
import android.os.*;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.measurement.internal.*;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboWebSettings;

@RunWith(RobolectricTestRunner.class)
public class AdTasksTest {
    final Context ctx = RuntimeEnvironment.getApplication();

    static Object c(Object p, int id, Object s) throws Exception {
        return new AsyncAdTask(p, id, s).call();
    }

    static uy0 done(Object v) {
        uy0 f = new uy0();
        f.b(v);
        return f;
    }

    @Test
    public void contextKinds() throws Exception {
        SharedPreferences ua = ctx.getSharedPreferences("admob_user_agent", 0);
        String web = android.webkit.WebSettings.getDefaultUserAgent(ctx);
        // Kind 0 with a context as first argument computes the WebView agent and stores nothing.
        assertEquals(web, c(ctx, 0, ctx));
        assertFalse(ua.contains("user_agent"));
        // With null as first argument the agent is stored, and from then on the stored value wins,
        // as UA1 shows.
        assertEquals(web, c(null, 0, ctx));
        assertEquals(web, ua.getString("user_agent", null));
        ua.edit().putString("user_agent", "UA1").commit();
        assertEquals("UA1", c(null, 0, ctx));

        RoboWebSettings ws = new RoboWebSettings();
        ws.setTextZoom(50);
        // Kind 1 resets zoom to 100, sets a database path ending in ads.db, turns content access
        // off and returns true.
        assertEquals(true, c(ctx, 1, ws));
        assertTrue(ws.getTextZoom() == 100 && ws.getDatabasePath().endsWith("ads.db") && !ws.getAllowContentAccess());

        es0 cache = new es0();
        kp first = (kp) c(ctx, 4, cache);
        // q is read from mg.d. The two writes below set the cached entry's a relative to a fresh
        // lp's a. With a fresh a of 5000 and q of 3000, 3000 keeps the cached kp and 1999 yields a
        // new one.
        long q = (Long) mg.d.q();
        ((lp) cache.b.get(ctx)).a = new lp(null).a - q + 1000;
        assertSame(first, c(ctx, 4, cache));
        ((lp) cache.b.get(ctx)).a = new lp(null).a - q - 1;
        assertNotSame(first, c(ctx, 4, cache));

        vq bridge = new vq();
        bridge.a = new DataStore.App();
        assertEquals(((DataStore.App) bridge.a).instanceId, c(ctx, 5, bridge));
        // Kind 15 passes the context through the resolver, here an identity lambda.
        assertSame(ctx, c(ctx, 15, (adcore.ContextResolver) x -> x));
    }

    @Test
    public void signalKinds() throws Exception {
        v8_2 cfg = new v8_2();
        // Kind 2 yields the i9_2's signal when every step succeeds.
        fn0 ok = new fn0(new lg0(done(new i9_2("sig"))), cfg);
        assertEquals("sig", c(ctx, 2, ok));
        cfg.b = true;
        uy0 failed = new uy0();
        failed.d(new Exception());
        // With cfg.b set, each of these gives E: a null lg0, an lg0 built from null, a uy0 never
        // given a value, a null signal and a failed uy0.
        for (Object l : new Object[]{null, new lg0(null), new lg0(new uy0()), new lg0(done(new i9_2(null))), new lg0(failed)}) {
            assertEquals("E", c(ctx, 2, new fn0(l, cfg)));
        }
        cfg.a = true;
        assertEquals("E", c(ctx, 2, ok));

        wa_2 task = new wa_2();
        x8_2 parser = new x8_2();
        assertNull(c(task, 3, parser));
        task.k = done(new z61(new byte[]{1, 2}));
        c(task, 3, parser);
        task.l = new lg0(done(new z61(new byte[0])));
        c(task, 3, parser);
        // The empty result read through l did not overwrite the two bytes read through k.
        assertArrayEquals(new byte[]{1, 2}, parser.b);
        task.l = new lg0(failed);
        assertThrows(ExecutionException.class, () -> c(task, 3, parser));
    }

    @Test
    public void futureKinds() throws Exception {
        v90 state = new v90();
        lo0 view = new lo0();
        c(state, 6, view);
        // Kind 6 sets view.a and makes state.e and state.p read true.
        assertTrue(view.a && (Boolean) state.e.get() && (Boolean) state.p.get());

        cb0 loader = new cb0();
        zzbvx req = new zzbvx("unit");
        qb0 res = (qb0) c(new sq(loader), 7, req);
        assertSame(req, res.a);
        // A second sq over the same loader returns the first qb0, even for another request.
        assertSame(res, c(new sq(loader), 7, new zzbvx("other")));
        assertSame(req, ((qb0) c(new adclient.AdLoaderHolder(new cb0()), 8, req)).a);

        hc0 h = (hc0) c(done(new lc0("body")), 9, done(new gc0("unit", "sig")));
        assertEquals("body sig unit", h.a.a + " " + h.b + " " + h.c);

        Bundle extras = new Bundle();
        ki0 k = (ki0) c(List.of(done(new JSONObject("{a:1}")), done(null), done(new JSONObject("{b:2}"))), 10, extras);
        // Null results are left out of the array, while b counts all three futures.
        assertEquals("[{\"a\":1},{\"b\":2}] 3", k.a + " " + k.b);
        // Only null results give null rather than an empty array.
        assertNull(c(List.of(done(null)), 10, extras));
        uy0 failed = new uy0();
        failed.d(new Exception());
        assertThrows(ExecutionException.class, () -> c(List.of(failed), 10, extras));
        assertEquals("x!", c((signals.ClickSignalProvider) s -> s + "!", 11, "x"));
    }

    @Test
    public void measurementKinds() throws Exception {
        ServiceBinder binder = new ServiceBinder();
        ClientStub stub = new ClientStub(binder);
        zzo app = new zzo("app", null);
        // Kind 12 returns a zzaj holding the binder's own parameters object for app.
        assertSame(binder.getParams("app"), ((zzaj) c(app, 12, stub)).a);
        assertSame(binder.store.query("app"), c("app", 13, stub));
        binder.store = new DataStore();
        // An empty DataStore makes kind 13 throw.
        assertThrows(IllegalStateException.class, () -> c("app", 13, stub));

        String id = binder.getAppInfo(app).getAppInstanceId();
        assertEquals(id, c(app, 14, binder));
        // Kind 14 gives null when the zzo carries G110, and also when a consent parsed from 100
        // and G110 is stored for app.
        assertNull(c(new zzo("app", "G110"), 14, binder));
        binder.consents.put("app", ConsentSettings.parse(100, "G110"));
        assertNull(c(app, 14, binder));
        assertThrows(IllegalArgumentException.class, () -> c(new zzo("", null), 14, binder));
    }

    @Test
    public void switchCallableKinds() throws Exception {
        // Mode 0 turns a URI's query into a map of its parameters.
        assertEquals(Map.of("a", "1"), new SwitchCallable(Uri.parse("http://x/?a=1"), 0).call());

        File dir = Files.createTempDirectory("dc").toFile();
        File journal = new File(dir, "journal");
        diskcache.DiskCache cache = new diskcache.DiskCache(dir, 10);
        cache.entries.put("k1", 6L);
        cache.entries.put("k2", 6L);
        // Two entries of 6 make a size of 12, above the 10 given to DiskCache.
        cache.size = 12;
        Thread t = new Thread(new FutureTask<>(new SwitchCallable(cache, 1)));
        // Holding the cache's lock keeps mode 1 waiting, so after 200 ms the size is still 12.
        synchronized (cache) {
            t.start();
            t.join(200);
            assertEquals(12, cache.size);
        }
        t.join();
        // Once the lock is released, the first entry, k1, is removed and logged, leaving size 6.
        assertEquals("REMOVE k1\n", Files.readString(journal.toPath()));
        cache.entries.put("k3", 1L);
        cache.size = 11;
        // Size 11 trims k2 as well, and 2000 pending operations make the journal be rewritten with
        // only k3 and the counter reset.
        cache.pendingOps = 2000;
        new SwitchCallable(cache, 1).call();
        assertEquals("CLEAN k3 1\n", Files.readString(journal.toPath()));
        assertEquals(0, cache.pendingOps);
        // Without a writer, mode 1 changes nothing and size stays 99.
        cache.writer = null;
        cache.size = 99;
        new SwitchCallable(cache, 1).call();
        assertEquals(99, cache.size);

        assertEquals("v", new SwitchCallable((signals.ViewSignalSource) () -> "v", 2).call());
        SwitchCallable s = new SwitchCallable();
        Bundle data = new Bundle();
        s.payload = new measurement.ClientBridge(data);
        assertSame(data, ((com.google.android.gms.internal.measurement.x5_2) s.call()).a);

        measurement.ServiceBinder mb = new measurement.ServiceBinder();
        // The call throws, but only after the session has been prepared.
        assertThrows(IllegalStateException.class, () -> new SwitchCallable(new measurement.ClientStub(mb), null, "u").call());
        assertTrue(mb.session.prepared);

        s = new SwitchCallable(null, 5);
        s.payload = new org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface() {};
        assertSame(s.payload, ((webreply.ReplyProxy) s.call()).boundary);

        assertEquals("u1", ((ja_2) new SwitchCallable(new adload.AdLoadRequest(ctx, "u1"), 6).call()).a.b.a);
    }

    @Test
    public void listeners() {
        SharedPreferences prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(ctx);
        prefs.edit().putString("k", "v1").commit();
        AdGlobals holder = new AdGlobals();
        PrefsChangeListener l = new PrefsChangeListener(holder, ctx, "k");
        prefs.registerOnSharedPreferenceChangeListener(l);
        prefs.edit().putInt("other", 1).commit();
        // A change to another key still makes the listener store the current value of k.
        assertEquals("v1", holder.storedValue.get());

        int[] cancels = {0};
        android.app.Dialog d = new android.app.Dialog(ctx);
        d.setOnCancelListener(new DialogCancelListener(() -> cancels[0]++));
        d.cancel();
        // The cancel listener runs through a posted message, so the looper is drained before
        // counting its single run.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, cancels[0]);
    }
}
