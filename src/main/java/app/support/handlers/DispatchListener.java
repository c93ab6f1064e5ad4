/*
 * Implements many unrelated callback interfaces in one class. The int kind, fixed at construction,
 * picks the branch that switch-based callbacks take, and target holds the object each branch casts
 * and acts on. Most work is forwarding: it binds a loaded native ad into a ChannelActivity, relays
 * menu events to an ActionMenuView or presenter, applies window insets to several layouts, fills
 * lists once data loads, writes a request body as JSON, and reads a cached settings file. Callers
 * must pair each kind with a target of the matching type, or the cast in the callback throws
 * ClassCastException.
 */
package app.support.handlers;

import android.graphics.Rect;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.l0_2;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.f3_2;
import androidx.appcompat.widget.i3_2;
import androidx.appcompat.widget.m_2;
import androidx.appcompat.widget.p_2;
import androidx.appcompat.widget.t0_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.g0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import b7.f_2;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.s7_2;
import com.google.android.gms.internal.ads.tr;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.android.material.internal.g_2;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.navigation.n_2;
import com.talrelio.app.ui.home.activities.ChannelActivity;
import com.talrelio.app.ui.home.activities.ChannelListActivity;
import com.talrelio.app.ui.home.fragments.MoviesFragment;
import com.talrelio.app.ui.home.fragments.PagesFragment;

import app.ads.AdManager;
import adapters.SectionAdapter;
import adapters.StationAdapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import l.c0_2;
import l.i_2;
import l.k_2;
import l.v_2;

import org.json.JSONObject;

import s0.d2_2;
import s0.f2_2;
import s0.x_2;

import today.khmerpress.argentinatv.R;

import wd.l_2;

/**
 * Multi-purpose callback whose behaviour is selected by {@code kind}.
 */
public class DispatchListener implements NativeAd.OnNativeAdLoadedListener, g7.a_2, xc.b_2, v_2,
        i_2, t0_2, g0_2, f_2, b1.b_2, x_2, com.google.android.material.button.a_2,
        g_2, callbacks.LoadListener {
    /**
     * Read only by the switch statements in a, g, k and onLoaded; the other callbacks ignore it
     * and cast target directly.
     */
    public final int kind;
    /**
     * Its type depends on the kind or constructor: a File for kind 29, a ViewGroup overlay for 25,
     * an unmodifiable Map for 19, a ConcurrentHashMap or HashSet for the kind-only constructor,
     * otherwise whatever the caller passed.
     */
    public final Object target;

    /**
     * Declared volatile so a value written on one thread is visible to readers on other threads.
     */
    public static volatile DispatchListener instance;

    /**
     * Points target at the file com.crashlytics.settings.json inside the directory held in
     * fileStore.c, which readCachedSettings later opens; the cast assumes fileStore.c is a File.
     */
    public DispatchListener(bb.e_2 fileStore) {
        this.kind = 29;
        target = new File((File) fileStore.c, "com.crashlytics.settings.json");
    }

    /**
     * Keeps the view group's overlay rather than the view group itself.
     */
    public DispatchListener(ViewGroup viewGroup) {
        this.kind = 25;
        target = viewGroup.getOverlay();
    }

    /**
     * General form used by callers that choose both the kind and the matching target.
     */
    public DispatchListener(Object obj,int kind) {
        this.kind = kind;
        target = obj;
    }

    /**
     * Copies listAttrs.a into a new HashMap before wrapping it, so later changes to listAttrs.a
     * are not seen through target, and target itself rejects changes.
     */
    public DispatchListener(b2.g_2 listAttrs) {
        this.kind = 19;
        target = Collections.unmodifiableMap(new HashMap<>(listAttrs.a));
    }

    /**
     * Kind 2 gets an empty ConcurrentHashMap; every other kind gets an empty HashSet.
     */
    public DispatchListener(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                target = new ConcurrentHashMap<>();
                break;
            default:
                this.target = new HashSet<>();
                break;
        }
    }

    /**
     * Deliberately does nothing for this callback.
     */
    @Override
    public void d(int requestId) {

    }

    /**
     * Ignores kind; target must be a ChannelActivity. The previous ad is destroyed and replaced,
     * the container emptied, a fresh ad view inflated and filled, then added to the container.
     */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        ChannelActivity activity = (ChannelActivity) target;

        // The earlier ad is destroyed before its field is overwritten, since afterwards nothing
        // here would still reach it.
        NativeAd currentAd = activity.admobNativeAd;
        if (currentAd != null) {
            currentAd.destroy();
        }

        // Stored before the view is built so the next call can find and destroy it.
        activity.admobNativeAd = nativeAd;

        // Clear the container before showing the new ad.
        ((LinearLayout) activity.binding.adContainer).removeAllViews();

        // Inflated without a parent; layout params come when it is added to the container at the
        // end.
        NativeAdView adView =
                (NativeAdView) activity.activity.getLayoutInflater().inflate(R.layout.ad_unified, null);

        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // Each asset view must be registered on the NativeAdView before it can be read back
        // through the getters below.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // Optional assets are hidden when the ad does not provide them.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after all assets are filled so the ad is attached to a fully populated view.
        adView.setNativeAd(nativeAd);

        ((LinearLayout) activity.binding.adContainer).addView(adView);
    }

    /**
     * Kind 8 tries the toolbar's own handling first and falls back to its listener; kind 26 and
     * every other kind return false without acting, beyond getClass throwing NullPointerException
     * on a null target.
     */
    @Override
    public boolean a(k_2 menu, MenuItem menuItem) {
        switch (kind) {
            case 8:
                ActionMenuView actionMenuView = (ActionMenuView) target;
                p_2 p = actionMenuView.A;
                // With no p set on the menu view, the item is reported as not handled.
                if (p == null) {
                    return false;
                }
                Toolbar toolbar = ((f3_2) p).a;
                // When toolbar.G.p accepts the item, the listener is skipped.
                if (toolbar.G.p(menuItem)) {
                    return true;
                }
                i3_2 listener = toolbar.I;
                // False when no listener is set; otherwise the listener's onMenuItemSelected
                // result is returned.
                return listener != null && ((l0_2) listener).a.b.onMenuItemSelected(0, menuItem);
            case 26:
                ((n_2) target).getClass();
                return false;
            default:
                ((NavigationView) target).getClass();
                return false;
        }
    }

    /**
     * Only kind 8 forwards the menu to the ActionMenuView's callback v, when one is set; other
     * kinds do nothing.
     */
    @Override
    public void g(k_2 menu) {
        switch (kind) {
            case 8:
                ActionMenuView actionMenuView = (ActionMenuView) target;
                i_2 callback = actionMenuView.v;
                if (callback != null) {
                    callback.g(menu);
                }
                break;
            default:
                break;
        }
    }

    private final void onPanelOpened(k_2 menu) {

    }

    private final void onPanelClosed(k_2 menu) {

    }

    /**
     * Ignores kind; target must be an m_2. Sub-menus of type c0_2 get c(false) applied on their
     * parent's k() result before the close is passed on.
     */
    @Override
    public void b(k_2 menu, boolean allMenusAreClosing) {
        if (menu instanceof c0_2) {
            ((c0_2) menu).z.k().c(false);
        }
        m_2 presenter = ((m_2) target);
        v_2 callback = presenter.e;
        // Forwarded only when the presenter has a callback e.
        if (callback != null) callback.b(menu, allMenusAreClosing);
    }

    /**
     * The presenter's own menu c is refused with false; any other menu must be a c0_2, or the cast
     * below throws ClassCastException.
     */
    @Override
    public boolean h(k_2 menu) {
        m_2 presenter = (m_2) target;
        if (menu == presenter.c) return false;
        presenter.y = ((c0_2) menu).A.a;// Remember the item id of the opened sub-menu.
        v_2 callback = presenter.e;
        return callback != null && callback.h(menu);
    }

    @Override
    public void l(int position, float positionOffset) {

    }

    @Override
    public void j(int position) {

    }

    /**
     * Applies new window insets to the layout in target and returns insets for the children: kind
     * 20 is an AppBarLayout, 21 a CollapsingToolbarLayout, 24 a ScrimInsetsFrameLayout, and any
     * other kind a CoordinatorLayout.
     */
    @Override
    public f2_2 k(View view, f2_2 newWindow) {
        switch (kind) {
            default:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
                // Work is skipped when the insets equal the stored ones, so repeated identical
                // dispatches cause no relayout.
                if (!Objects.equals(coordinatorLayout.n, newWindow)) {
                    coordinatorLayout.n = newWindow;
                    // Example: with d() returning 24, hasInsets is true and drawing stays enabled;
                    // with 0 and no background, setWillNotDraw(true) lets the view skip drawing.
                    boolean hasInsets = newWindow.d() > 0;
                    coordinatorLayout.o = hasInsets;
                    coordinatorLayout.setWillNotDraw(!hasInsets && coordinatorLayout.getBackground() == null);
                    d2_2 insetsImpl = newWindow.a;
                    if (!insetsImpl.m()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View child = coordinatorLayout.getChildAt(i);
                            if (child.getFitsSystemWindows()) {
                                androidx.coordinatorlayout.widget.c_2 layoutParams =
                                        (androidx.coordinatorlayout.widget.c_2) child.getLayoutParams();
                                if (layoutParams.a != null && insetsImpl.m()) {
                                    break;
                                }
                            }
                        }
                    }
                    ((CoordinatorLayout) target).requestLayout();
                }
                // Hands back newWindow unchanged, so children still receive the same insets.
                return newWindow;
            case 20:
                AppBarLayout appBarLayout = (AppBarLayout) target;
                appBarLayout.getClass();
                // A layout that does not fit system windows stores null, so a change of that flag
                // alone also counts as new insets.
                f2_2 appliedInsets = appBarLayout.getFitsSystemWindows()? newWindow : null;
                if (!Objects.equals(appBarLayout.g, appliedInsets)) {
                    appBarLayout.g = appliedInsets;
                    // Drawing is enabled only when v is set and the top inset is positive.
                    appBarLayout.setWillNotDraw(!(appBarLayout.v != null && appBarLayout.getTopInset() > 0));
                    appBarLayout.requestLayout();
                }
                return newWindow;
            case 21:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) target;
                collapsingToolbarLayout.getClass();
                f2_2 toolbarInsets = collapsingToolbarLayout.getFitsSystemWindows()? newWindow : null;
                if (!Objects.equals(collapsingToolbarLayout.A, toolbarInsets)) {
                    collapsingToolbarLayout.A = toolbarInsets;
                    collapsingToolbarLayout.requestLayout();
                }
                // Returns the value of newWindow.a.c() rather than newWindow itself, unlike kind
                // 20 and the default branch.
                return newWindow.a.c();
            case 24:
                ScrimInsetsFrameLayout scrimInsetsFrameLayout = (ScrimInsetsFrameLayout) target;
                // Created once and reused on every later inset change.
                if (scrimInsetsFrameLayout.b == null) {
                    scrimInsetsFrameLayout.b = new Rect();
                }
                // Rect.set takes left, top, right and bottom, so b(), d(), c() and a() fill those
                // sides in that order.
                scrimInsetsFrameLayout.b.set(newWindow.b(), newWindow.d(), newWindow.c(), newWindow.a());
                scrimInsetsFrameLayout.e(newWindow);
                // Drawing is skipped when j() equals k0.c_2.e or when a is null.
                scrimInsetsFrameLayout.setWillNotDraw(newWindow.a.j().equals(k0.c_2.e) || scrimInsetsFrameLayout.a == null);
                // Schedules a redraw on the next animation frame instead of redrawing at once.
                scrimInsetsFrameLayout.postInvalidateOnAnimation();
                return newWindow.a.c();
        }
    }

    /**
     * Passes the controller straight to the tr held in target.
     */
    @Override
    public void m(s7_2 controller) {
        ((tr) target).c(controller);
    }

    /**
     * Fills a list once loading ends: kind 5 shows channels in a three-column grid, kind 15
     * sections in a two-column grid, and every other kind groups in a linear list, each read from
     * the AdManager singleton.
     */
    @Override
    public void onLoaded(boolean success) {
        switch (kind) {
            case 5:
                ChannelListActivity listActivity = (ChannelListActivity) target;
                // Only this branch hides the progress view solely on success; the other branches
                // hide it before checking.
                if (success) {
                    listActivity.statusView.hideProgress();
                    listActivity.channels = AdManager.getInstance(listActivity.activity).channels;
                    GridLayoutManager layoutManager = new GridLayoutManager(3);
                    listActivity.recyclerView.setLayoutManager(layoutManager);
                    StationAdapter adapter = new StationAdapter(listActivity.activity, listActivity.channels);
                    listActivity.recyclerView.setAdapter(adapter);
                } else {
                    listActivity.statusView.showMessage("Empty!");
                }
                break;
            case 15:
                MoviesFragment moviesFragment = (MoviesFragment) target;
                moviesFragment.statusView.hideProgress();
                if (success) {
                    moviesFragment.items = AdManager.getInstance(moviesFragment.activity).sections;
                    GridLayoutManager layoutManager = new GridLayoutManager(2);
                    moviesFragment.recyclerView.setLayoutManager(layoutManager);
                    // The constructor argument differs between kinds: 1 here and 2 for the pages
                    // list, with context and items set after construction.
                    SectionAdapter adapter = new SectionAdapter(1);
                    adapter.context = moviesFragment.activity;
                    adapter.items = moviesFragment.items;
                    moviesFragment.recyclerView.setAdapter(adapter);
                } else {
                    // Kind 15 and the default branch show the same message text on failure.
                    moviesFragment.statusView.showMessage("\u1798\u17b7\u1793\u1798\u17b6\u1793\u1791\u17b7\u1793\u17d2\u1793\u17d0\u1799\u1791\u17c1");
                }
                break;
            default:
                PagesFragment pagesFragment = (PagesFragment) target;
                pagesFragment.statusView.hideProgress();
                if (success) {
                    pagesFragment.items = AdManager.getInstance(pagesFragment.activity).groups;
                    LinearLayoutManager layoutManager = new LinearLayoutManager(1);
                    pagesFragment.recyclerView.setLayoutManager(layoutManager);
                    SectionAdapter adapter = new SectionAdapter(2);
                    adapter.context = pagesFragment.activity;
                    adapter.items = pagesFragment.items;
                    pagesFragment.recyclerView.setAdapter(adapter);
                } else {
                    pagesFragment.statusView.showMessage("\u1798\u17b7\u1793\u1798\u17b6\u1793\u1791\u17b7\u1793\u17d2\u1793\u17d0\u1799\u1791\u17c1");
                }
                break;
        }
    }

    /**
     * Ignores kind; target must be a byte array. Writes a params object holding either the encoded
     * body or its digest, plus the raw length.
     */
    @Override
    public void e(JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("params").beginObject();
        byte[] bytes = (byte[]) target;
        // Raw byte count, used both for the size threshold and for bodylength. Example: 9999 bytes
        // are written inline as body; 10000 bytes are written as bodydigest.
        int l = bytes.length;
        // Base64.DEFAULT wraps the output with line breaks. The MD5 digest below
        // is taken over this encoded text, not over the raw bytes.
        String binaryString = Base64.encodeToString(bytes, Base64.DEFAULT);
        // Bodies under 10000 bytes are sent inline, larger ones only as an MD5 digest.
        if (l < 10000) {
            jsonWriter.name("body").value(binaryString);
        } else {
            // When the digest comes back null, no body field is written at all, though bodylength
            // still is.
            String md5 = b7.e_2.a(binaryString, "MD5");
            if (md5 != null) {
                jsonWriter.name("bodydigest").value(md5);
            }
        }
        jsonWriter.name("bodylength").value(l);
        jsonWriter.endObject();
    }

    /**
     * Returns null when the file is missing, unreadable or not valid JSON. Every Exception is
     * logged and none is thrown.
     */
    public JSONObject readCachedSettings() {
        // Stays null when the file is absent, and is still passed to the close helper in finally.
        FileInputStream stream = null;
        // The debug check guards only the first message; the missing-file message has its own
        // verbose check.
        boolean loggable = Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        if (loggable) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject settings = null;
        File file = (File) target;
        try {
            if (file.exists()) {
                stream = new FileInputStream(file);
                // The whole stream is read by va.g_2.i into a string and parsed; a parse failure
                // falls into the catch below.
                settings = new JSONObject(va.g_2.i(stream));
            } else if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            va.g_2.b(stream, "Error while closing settings cache file.");
        }
        return settings;
    }

    /**
     * Hands the completer to the l_2 in target and returns whatever its c returns.
     */
    @Override
    public Object f(b1.a_2 completer) {
        return (((l_2) target).c(completer));
    }
}
