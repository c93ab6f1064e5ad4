/*
 * Tests DispatchListener, which wraps a target object and a kind number and routes menu,
 * window-inset, JSON, settings and future callbacks by that kind. Menu checks record forwarded
 * items and menus in calls. Inset checks look at which fields each layout stores and whether it
 * skips drawing. The rest cover request body encoding, reads of cached settings and future
 * completion.
 */
package app.support.handlers;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.util.Base64;
import android.util.JsonWriter;
import android.view.*;
import androidx.appcompat.app.l0_2;
import androidx.appcompat.widget.*;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.gms.internal.ads.*;
import com.google.android.material.appbar.*;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import java.io.*;
import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.*;
import l.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import s0.f2_2;

@RunWith(RobolectricTestRunner.class)
public class DispatchListenerTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    final List<Object> calls = new ArrayList<>();

    static DispatchListener d(Object target, int kind) {
        return new DispatchListener(target, kind);
    }

    /**
     * Records calls through v_2 and i_2, logging b's flag as a string before the menu itself.
     */
    class Rec implements v_2, i_2 {
        public void b(k_2 m, boolean all) { calls.add("b" + all); calls.add(m); }
        public boolean h(k_2 m) { calls.add(m); return true; }
        public boolean a(k_2 m, MenuItem i) { return false; }
        public void g(k_2 m) { calls.add(m); }
    }

    @Test
    public void menuCallbacksForward() {
        MenuItem item = new RoboMenuItem(3);
        ActionMenuView amv = new ActionMenuView(ctx, null);
        DispatchListener d8 = d(amv, 8);
        // Kind 8 over an ActionMenuView returns false until its chain reaches a window callback:
        // first with no f3_2, then with a Toolbar but no l0_2.
        assertFalse(d8.a(null, item));
        f3_2 p = new f3_2();
        p.a = new Toolbar(ctx, null);
        amv.A = p;
        assertFalse(d8.a(null, item));
        l0_2 bar = new l0_2();
        p.a.I = bar;
        // The proxy callback records the item passed as its second argument, so the click returns
        // true.
        bar.a.b = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{Window.Callback.class},
                (o, m, args) -> calls.add(args[1]));
        assertTrue(d8.a(null, item));
        // A provider that claims the item handles it first, so the window callback is not reached
        // again and calls still holds one item.
        p.a.G.providers.add(i -> i == item);
        assertTrue(d8.a(null, item));
        assertEquals(List.of(item), calls);
        assertFalse(d(new com.google.android.material.navigation.n_2(), 26).a(null, item));

        k_2 root = new k_2();
        // g does nothing until a v_2 listener is set on the view, then forwards the menu.
        d(amv, 8).g(root);
        amv.v = new Rec();
        d(amv, 8).g(root);
        assertEquals(List.of(item, root), calls);
        calls.clear();

        m_2 presenter = new m_2();
        // Kind 9 over m_2: b on a submenu forwards to the root's presenters with the flag false,
        // and h stores the item id 7 in y and returns false while e is unset.
        DispatchListener dp = d(presenter, 9);
        c0_2 sub = new c0_2();
        sub.z = root;
        sub.A = new c0_2.Item();
        sub.A.a = 7;
        root.presenters.add(new Rec());
        dp.b(sub, true);
        assertEquals(List.of("bfalse", root), calls);
        assertFalse(dp.h(sub));
        assertEquals(7, presenter.y);
        presenter.e = new Rec();
        calls.clear();
        // With e set, b on the root passes its flag through and h forwards the submenu and returns
        // true; h on the presenter's own menu c returns false.
        dp.b(root, true);
        assertTrue(dp.h(sub));
        assertEquals(List.of("btrue", root, sub), calls);
        presenter.c = root;
        assertFalse(dp.h(root));
    }

    static f2_2 in(int l, int t, int r, int b) {
        return new f2_2(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(l, t, r, b)).build());
    }

    @Test
    public void insetsKinds() {
        CoordinatorLayout cl = new CoordinatorLayout(ctx, null);
        f2_2 w = in(1, 2, 3, 4);
        // Kind 0 over CoordinatorLayout returns the insets and stores them in n, with o and
        // drawing following the top inset. Equal insets keep the stored instance, and a zero top
        // inset clears o and stops drawing.
        assertSame(w, d(cl, 0).k(cl, w));
        assertTrue(cl.o && !cl.willNotDraw() && cl.n == w);
        d(cl, 0).k(cl, in(1, 2, 3, 4));
        assertSame(w, cl.n);
        d(cl, 0).k(cl, in(1, 0, 3, 4));
        assertTrue(!cl.o && cl.willNotDraw());

        AppBarLayout ab = new AppBarLayout(ctx, null);
        // Kind 20 stores insets in g only when fitsSystemWindows is on, and it skips drawing
        // unless drawable v is set and the top inset is non-zero.
        assertSame(w, d(ab, 20).k(ab, w));
        assertNull(ab.g);
        ab.setFitsSystemWindows(true);
        d(ab, 20).k(ab, w);
        assertTrue(ab.g == w && ab.willNotDraw());
        ab.v = new ColorDrawable();
        d(ab, 20).k(ab, in(0, 5, 0, 0));
        assertFalse(ab.willNotDraw());

        CollapsingToolbarLayout ct = new CollapsingToolbarLayout(ctx, null);
        // Kind 21 returns fully consumed insets and records the input in A only when fitting
        // system windows.
        f2_2 out = d(ct, 21).k(ct, w);
        assertTrue(out.a() + out.b() + out.c() + out.d() == 0 && ct.A == null);
        ct.setFitsSystemWindows(true);
        d(ct, 21).k(ct, w);
        assertSame(w, ct.A);

        ScrimInsetsFrameLayout sf = new ScrimInsetsFrameLayout(ctx, null);
        // Kind 24 copies the insets into the Rect b, reusing the same object, and returns insets
        // whose d() is 0. It draws only with a drawable in a and non-empty insets.
        assertEquals(0, d(sf, 24).k(sf, w).d());
        assertEquals(new Rect(1, 2, 3, 4), sf.b);
        assertTrue(sf.willNotDraw());
        sf.a = new ColorDrawable();
        Rect rect = sf.b;
        d(sf, 24).k(sf, w);
        assertFalse(sf.willNotDraw());
        d(sf, 24).k(sf, in(0, 0, 0, 0));
        assertTrue(sf.willNotDraw() && sf.b == rect && sf.b.isEmpty());
    }

    /**
     * Writes kind 0 JSON for an n-byte zero body into an object and returns its params member as a
     * string.
     */
    static String e(int n) throws Exception {
        StringWriter s = new StringWriter();
        JsonWriter w = new JsonWriter(s);
        w.beginObject();
        d(new byte[n], 0).e(w);
        w.endObject().close();
        return new JSONObject(s.toString()).getJSONObject("params").toString();
    }

    @Test
    public void bodySettingsAndFutures() throws Exception {
        // Up to 9999 bytes the Base64 body is embedded with its length. At 10000 bytes an MD5 hex
        // digest of the Base64 text replaces it.
        assertEquals(new JSONObject().put("body", Base64.encodeToString(new byte[9999], 0)).put("bodylength", 9999).toString(), e(9999));
        byte[] md5 = MessageDigest.getInstance("MD5").digest(Base64.encodeToString(new byte[10000], 0).getBytes());
        assertEquals(new JSONObject().put("bodydigest", String.format("%032x", new BigInteger(1, md5))).put("bodylength", 10000).toString(), e(10000));

        bb.e_2 store = new bb.e_2();
        store.c = Files.createTempDirectory("s").toFile();
        DispatchListener d = new DispatchListener(store);
        // readCachedSettings returns null when the settings file under c is missing or not valid
        // JSON, and otherwise returns the parsed object; the parser accepts the unquoted key in
        // {a:1}.
        assertNull(d.readCachedSettings());
        java.nio.file.Path f = new File(store.c, "com.crashlytics.settings.json").toPath();
        Files.writeString(f, "{a:1}");
        assertEquals(1, d.readCachedSettings().getInt("a"));
        Files.writeString(f, "not json");
        assertNull(d.readCachedSettings());

        b1.a_2 completer = new b1.a_2();
        // Kind 0 over a wd.l_2 passes the completer to it and returns its result, here the
        // completer itself.
        assertSame(completer, d((wd.l_2) c -> c, 0).f(completer));
        tr future = new tr();
        s7_2 controller = new s7_2();
        // m completes the future with the s7_2 controller, which get then returns.
        d(future, 0).m(controller);
        assertSame(controller, future.get());
    }
}
