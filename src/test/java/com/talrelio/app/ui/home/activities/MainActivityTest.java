/*
 * Tests the launcher MainActivity's start-up chain against the stub backend and a local recording
 * server: the remote-config fetch and activation, the app-config request that fills AdManager,
 * AppPrefs and the tabs, the consent form, the two-press exit, and the player bar. launch starts
 * the backend, clears the AdManager singleton, builds the activity from a launcher intent and
 * waits until the view pager has an adapter, the point at which the tabs exist. Several tests
 * redirect requests by setting system properties (remoteconfig.url, api.base.url, consent.form)
 * before launch and restore them in finally, because the properties are JVM-wide.
 */
package com.talrelio.app.ui.home.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AdManager;

import com.sun.net.httpserver.HttpServer;
import com.talrelio.app.Backend;
import com.talrelio.app.ui.home.fragments.MoviesFragment;
import com.talrelio.app.ui.home.fragments.PagesFragment;
import com.talrelio.app.ui.home.fragments.StationsFragment;

import config.RemoteConfig;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import l8.c_2;
import l8.k_2;
import l8.m0_2;
import l8.q0_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode makes Robolectric render real pixels, so the screenshot below is not blank.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /** The launcher's start: remote config, app config, tabs and the first tab's stations; also the README's start. */
    @Test
    public void startShowsTabsFilledFromTheServer() throws Exception {
        Backend.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // TV 1 comes from the first tab's station list, the last step of the start-up chain.
        Backend.idleUntil(() -> Backend.texts(root).contains("TV 1"));
        List<String> texts = Backend.texts(root);
        System.out.println("On screen: " + texts);
        // Written under target for inspection; nothing is asserted about the image.
        Backend.screenshot(root, new File("target/main-activity.png"));
        assertTrue(texts.containsAll(List.of("Live TV", "Channels", "Movies", "Pages", "TV 1")));
    }

    @After
    public void reset() {
        // Runs after every test so the singleton never carries ads from one test into the next.
        AdManager.instance = null;
    }

    private static MainActivity launch() {
        Backend.start();
        AdManager.instance = null;
        MainActivity a = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // The adapter is set only once the app config has arrived, so the tabs exist when launch
        // returns.
        Backend.idleUntil(() -> a.viewPager.getAdapter() != null);
        return a;
    }

    /** Remote config: stored interval beats the default, header sent on a copy, values activated, kind 1 once even when the fetch fails. */
    @Test
    public void remoteConfigChainActivatesAndRequestsAppConfigOnce() throws Exception {
        Backend.start();
        String url = System.getProperty("remoteconfig.url");
        List<String> hits = new ArrayList<>();
        // Loopback server on a free port; it records the fetch-type header of every request and
        // always answers with entries that set access_bang_key to "rec".
        HttpServer rec = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        rec.createContext("/", x -> {
            hits.add(x.getRequestHeaders().getFirst("X-Firebase-RC-Fetch-Type"));
            byte[] b = "{\"entries\":{\"access_bang_key\":\"rec\"}}".getBytes();
            x.sendResponseHeaders(200, b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        rec.start();
        RemoteConfig rc = RemoteConfig.getInstance();
        // Preferences held by rc; the test seeds and clears them directly to control the fetch.
        SharedPreferences p = rc.g.g.a;
        try {
            System.setProperty("remoteconfig.url", "http://127.0.0.1:" + rec.getAddress().getPort() + "/");
            // A cached fetch stamped with the current time, so the default fetch interval has not
            // yet passed.
            p.edit().clear().putString("fetched", "{\"access_bang_key\":\"cached\"}")
                    .putLong("last_fetch_time_in_millis", System.currentTimeMillis()).commit();
            // Empty defaults, so only fetched or cached values can supply access_bang_key.
            rc.load("{}");
            launch();
            // No request reached the server because the cached fetch is still fresh, yet its value
            // is active.
            assertEquals(List.of(), hits);
            assertEquals("cached", rc.getString("access_bang_key"));
            // A stored interval of 0 makes the cached fetch stale, so the next launch must fetch.
            p.edit().putLong("minimum_fetch_interval_in_seconds", 0).commit();
            MainActivity a = launch();
            // The fetch runs off the main thread; the sleep lets the reply arrive before the idle
            // applies it.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            // Exactly one request, carrying the header value "BASE/1".
            assertEquals(List.of("BASE/1"), hits);
            // The header was set on a copy of the request headers, so the map kept in rc never
            // gains it.
            assertFalse(rc.g.h.containsKey("X-Firebase-RC-Fetch-Type"));
            assertEquals("rec", rc.getString("access_bang_key"));
            // The app config requested after activation supplies the banner list.
            assertEquals(List.of("fb-banner-1"), AdManager.getInstance(a).bannerAds);
            // A URL the recording server never listens on makes the fetch fail; start-up still
            // requests app config and shows all tabs, and the earlier activated value stays.
            System.setProperty("remoteconfig.url", url + "-none");
            a = launch();
            assertEquals(List.of("Live TV", "Channels", "Movies", "Pages"), Backend.texts(a.tabLayout));
            assertEquals("rec", rc.getString("access_bang_key"));
        } finally {
            rec.stop(0);
            System.setProperty("remoteconfig.url", url);
            // Clearing the preferences and defaults keeps the cached value from reaching later
            // tests.
            p.edit().clear().commit();
            rc.load("{}");
        }
    }

    /** App config fills AdManager and prefs, tabs per category then Movies and Pages; status 0 leaves only those two. */
    @Test
    public void appConfigFillsTabsAndStatusOtherThanOneLeavesNoCategoryTabs() {
        MainActivity a = launch();
        // Expected fragment classes in tab order: two category tabs, then Movies and Pages.
        List<?> pages = List.of(StationsFragment.class, StationsFragment.class, MoviesFragment.class, PagesFragment.class);
        // Only each page's fragment class is compared.
        for (int i = 0; i < 4; i++) assertEquals(pages.get(i), ((androidx.fragment.app.FragmentPagerAdapter) a.viewPager.getAdapter()).getItem(i).getClass());
        assertEquals(List.of("Live TV", "Channels", "Movies", "Pages"), Backend.texts(a.tabLayout));
        AdManager m = AdManager.getInstance(a);
        assertEquals(List.of("fb-interstitial-1"), m.interstitialAds);
        assertEquals("admob-interstitial-1", m.admobInterstitials);
        assertEquals("facebook", prefs.AppPrefs.getInstance(a).getString("ad_type"));
        // The info view stays gone when the app config loads normally.
        assertEquals(View.GONE, a.infoView.getVisibility());
        String base = System.getProperty("api.base.url");
        try {
            // Points the app-config request at the stub's off/ path, whose reply leaves only the
            // Movies and Pages tabs.
            System.setProperty("api.base.url", base + "off/");
            a = launch();
            assertEquals(List.of("Movies", "Pages"), Backend.texts(a.tabLayout));
            assertEquals("admob", prefs.AppPrefs.getInstance(a).getString("ad_type"));
            // The 0 default is used only when the key is missing, so 5 must come from the reply.
            assertEquals(5, prefs.AppPrefs.getInstance(a).prefs.getInt("ad_frequency", 0));
        } finally {
            System.setProperty("api.base.url", base);
        }
    }

    /** Consent: update then loadForm: form shown (kind 0), form failing (FormCallback 3), none, and off the main thread. */
    @Test
    public void consentUpdateLoadsFormByItsSource() throws Exception {
        // c and store come from the application; store.b is polled below before loadForm is called
        // directly.
        c_2 c = c_2.b(RuntimeEnvironment.getApplication());
        k_2 store = (k_2) ((m0_2) c.e).a();
        ((q0_2) ((m0_2) c.g).a()).e = false;
        try {
            // This property sets the consent form's message; a non-empty value leads to a shown
            // dialog.
            System.setProperty("consent.form", "Please consent");
            MainActivity a = launch();
            assertTrue(a.consentInformation.e);
            Backend.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            assertEquals("Please consent", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
            // An empty message makes form loading fail; the activity logs the error under the
            // MainActivity tag, which is what the wait polls for.
            System.setProperty("consent.form", "");
            launch();
            Backend.idleUntil(() -> ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(l -> l.msg.equals("1: The form is empty.")));
            System.clearProperty("consent.form");
            // Reset so the null check below sees only dialogs created after this point.
            ShadowAlertDialog.reset();
            a = launch();
            Backend.idleUntil(() -> store.b.get() == null);
            // Called directly on the main thread with no form available; no dialog may appear.
            a.loadForm();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            AtomicReference<Throwable> err = new AtomicReference<>();
            MainActivity b = a;
            // Off the main thread loadForm must throw IllegalStateException; it is caught inside
            // the thread because an exception there would not fail the test.
            Thread t = new Thread(() -> {
                try {
                    b.loadForm();
                } catch (Throwable e) {
                    err.set(e);
                }
            });
            t.start();
            // join makes sure err is written before the assertion reads it.
            t.join();
            assertTrue(err.get() instanceof IllegalStateException);
        } finally {
            // Cleared so later tests launch with no consent form.
            System.clearProperty("consent.form");
        }
    }

    /** Two-press exit: toast and flag, flag clears after 1000 ms even when paused, pause cancels the toast, second press exits. */
    @Test
    public void backTwiceWithinASecondExits() {
        MainActivity a = launch();
        a.onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertTrue(a.backPressedOnce);
        // idleFor advances the looper clock; 999 ms leaves the flag set, and the one extra
        // millisecond runs the reset posted for 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertTrue(a.backPressedOnce);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(a.backPressedOnce);
        a.onBackPressed();
        // Pausing cancels the toast, but the posted reset still clears the flag after 1000 ms.
        a.onPause();
        assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(a.backPressedOnce);
        a.onBackPressed();
        // The security manager intercepts System.exit: checkPermission allows everything else,
        // including restoring the old manager, and checkExit records the status and throws so the
        // JVM keeps running.
        SecurityManager old = System.getSecurityManager();
        AtomicReference<Integer> exit = new AtomicReference<>();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exit.set(status);
                throw new SecurityException();
            }
        });
        try {
            a.onBackPressed();
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(old);
        }
        // The second press within a second exits with status 0.
        assertEquals(Integer.valueOf(0), exit.get());
    }

    /** Menu opens the drawer; play flips its state; prev/next and play start nothing and close nothing. */
    @Test
    public void menuOpensDrawerAndPlayerBarOnlyTogglesPlay() {
        MainActivity a = launch();
        // The drawer's second child is the panel, gone until the menu opens it.
        View panel = ((ViewGroup) a.findViewById(today.khmerpress.argentinatv.R.id.drawer)).getChildAt(1);
        a.prevButton.performClick();
        a.nextButton.performClick();
        // Prev and next do not open the drawer.
        assertEquals(View.GONE, panel.getVisibility());
        a.playButton.performClick();
        assertTrue(a.playButton.isSelected());
        a.playButton.performClick();
        // Two play clicks leave it unselected, and prev/next never become selected.
        assertFalse(a.playButton.isSelected() || a.prevButton.isSelected() || a.nextButton.isSelected());
        a.menuButton.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // No button started another screen or closed this one.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }
}
