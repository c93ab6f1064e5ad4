/*
 * Builds the home screen. It binds the drawer, tabs, pager and mini-player controls, and sends the
 * menu and player button clicks to one ClickDispatcher. It then starts two background jobs without
 * waiting for either. The first chains a remote-config fetch into an activation whose completion
 * reaches MainCallback(this, 1). The second queues a consent-information update with
 * MainCallback(this, 5) as one of its callbacks. loadForm separately assembles and loads a consent
 * form on the main thread, and back needs two presses within one second to end the process.
 */
package com.talrelio.app.ui.home.activities;

import app.ads.tasks.b0_2;

import aa.m_2;

import app.context.s_2;

import ads.ClickDispatcher;
import ads.MainCallback;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import callbacks.FormCallback;

import com.google.android.gms.common.api.internal.zzd;
import com.google.android.gms.internal.ads.lu;
import com.google.android.material.tabs.TabLayout;
import com.talrelio.app.ui.views.InfoView;
import com.talrelio.app.ui.views.KHBTextView;
import com.talrelio.app.ui.views.KHMoulTextView;
import com.talrelio.app.ui.views.KHTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import l8.ConsentFormProvider;
import l8.c_2;
import l8.d_2;
import l8.k_2;
import l8.l_2;
import l8.m0_2;
import l8.o;
import l8.p0_2;
import l8.q0_2;
import l8.r_2;

import qa.i_2;

import s8.n_2;

import today.khmerpress.argentinatv.R;

import app.player.internal.f_2;

import zb.a_2;
import config.RemoteConfig;

public class MainActivity extends BaseActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Holds the consent information object obtained in onCreate, so it can be read after the
     * queued update has run.
     */
    public q0_2 consentInformation;
    public InfoView infoView;
    public ImageView menuButton;
    public ImageButton prevButton;
    public ImageButton playButton;
    public ImageButton nextButton;
    public List pendingItems = new ArrayList<>();
    /**
     * One dispatcher serves all four buttons and must tell them apart by view; it is built with 1
     * here, while MediaListActivity and WebPlayerActivity pass 2 and 3.
     */
    public final ClickDispatcher clickListener = new ClickDispatcher(this, 1);
    /**
     * True only during the one-second window after a first back press; ExitResetRunnable clears
     * it.
     */
    public boolean backPressedOnce = false;
    /**
     * Reused across presses; it is rebuilt only when it is null or its getView() returns null, and
     * otherwise just gets its text set again.
     */
    public Toast exitToast = null;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onBackPressed() {
        // A second press while the flag is still set ends the process; otherwise the flag is set,
        // the toast is shown and a reset is scheduled.
        if (backPressedOnce) {
            System.exit(0);
        } else {
            backPressedOnce = true;
            if (exitToast == null) {
                exitToast = Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT);
            } else if (exitToast.getView() == null) {
                exitToast = Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT);
            } else {
                exitToast.setText("Press again to exit");
            }
            exitToast.show();
            // new Handler() binds to the current thread's looper, the main one here. After 1000 ms
            // the flag clears, so two presses 1.5 s apart each show the toast and neither exits.
            new Handler().postDelayed(new ExitResetRunnable(), 1000L);
        }
    }

    /**
     * Declared as an inner class so that it writes this activity's flag.
     */
    private class ExitResetRunnable implements Runnable {
        @Override
        public void run() {
            backPressedOnce = false;
        }
    }

    @Override
    public final void onPause() {
        // Cancelling here keeps the exit hint from staying on screen after the activity leaves the
        // foreground.
        if (exitToast != null) exitToast.cancel();
        super.onPause();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Stores this screen in the inherited activity field, which each activity in this package
        // sets the same way in onCreate.
        activity = this;

        DrawerLayout drawer = findViewById(R.id.drawer);
        menuButton = findViewById(R.id.btn_menu);
        KHMoulTextView titleView = findViewById(R.id.txt_title);
        ImageView searchButton = findViewById(R.id.btn_search);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        infoView = findViewById(R.id.info_view);
        LinearLayout bottomLayout = findViewById(R.id.layout_bottom);
        LinearLayout playerLayout = findViewById(R.id.layout_player);
        ImageView playerImage = findViewById(R.id.img_station);
        KHBTextView playerName = findViewById(R.id.txt_name);
        KHTextView playerTitle = findViewById(R.id.txt_player_title);
        LinearLayout buttonsLayout = findViewById(R.id.buttons);
        prevButton = findViewById(R.id.img_prev);
        playButton = findViewById(R.id.img_play);
        nextButton = findViewById(R.id.img_next);

        menuButton.setOnClickListener(clickListener);
        prevButton.setOnClickListener(clickListener);
        playButton.setOnClickListener(clickListener);
        nextButton.setOnClickListener(clickListener);

        // check out by Play store
        List StoreList = new ArrayList<>(Arrays.asList(
                "com.android.vending",
                "com.google.android.feedback"
        ));
        String installer = getPackageManager().getInstallerPackageName(getPackageName());
        if (installer != null && StoreList.contains(installer)) {

        }

        // Fetch and activate the remote config
        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        // The fetch is assembled by hand from the remote config's fetch handler, its metadata
        // client and their fields.
        ac.o fetchHandler = remoteConfig.g;
        s_2 metadataClient = fetchHandler.g;
        long defaultFetchInterval = ac.o.i;
        // Reads the saved minimum fetch interval, with ac.o.i as the fallback when nothing is
        // stored under that key.
        long minimumFetchInterval = metadataClient.a.getLong("minimum_fetch_interval_in_seconds", defaultFetchInterval);
        // Copies the handler's header map, so adding the fetch-type header does not change the
        // handler's own map.
        HashMap headers = new HashMap<>(fetchHandler.h);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        s8.o cachedTask = fetchHandler.e.b();
        ac.j_2 fetchContinuation = new ac.j_2(fetchHandler, minimumFetchInterval, headers);
        // The fetch runs as a continuation of the cached-config task on the handler's executor c,
        // and the activation is chained after it on the config's executor c.
        s8.o fetchTask = cachedTask.e(fetchHandler.c, fetchContinuation).j(i_2.INSTANCE, new f_2(25));
        a_2 activateContinuation = new a_2(remoteConfig);
        s8.o activateTask = fetchTask.j(remoteConfig.c, activateContinuation);
        MainCallback onFetchComplete = new MainCallback(this, 1);
        s8.l_2 completeListener = new s8.l_2(s8.i_2.a, onFetchComplete);
        activateTask.b.l(completeListener);
        // The completion listener is tied to this activity through the TaskOnStopCallback held by
        // its lifecycle fragment; the lock makes sure that callback is looked up or created once.
        s7.f_2 lifecycleFragment = zzd.zzc(this);
        n_2 stopCallback;
        synchronized (lifecycleFragment) {
            stopCallback = (n_2) lifecycleFragment.getCallbackOrNull("TaskOnStopCallback", n_2.class);
            if (stopCallback == null) {
                stopCallback = new n_2(lifecycleFragment);
            }
        }
        synchronized (stopCallback.b) {
            // The callback keeps only a WeakReference, so its list does not keep the listener
            // alive.
            stopCallback.b.add(new WeakReference(completeListener));
        }
        activateTask.p();

        // Request a consent information update
        m_2 debugSettingsBuilder = new m_2(this);
        // Debug settings are built first because they go into the request parameters below.
        debugSettingsBuilder.b = 1;
        ((ArrayList) debugSettingsBuilder.c).add("2FD332CBAAB45E57BD5B76A109D6E954");
        lu debugSettings = debugSettingsBuilder.c();
        z9.a_2 paramsBuilder = new z9.a_2();
        paramsBuilder.b = debugSettings;
        paramsBuilder.a = false;
        // requestParams copies both fields from paramsBuilder, and only the copy is passed on.
        z9.a_2 requestParams = new z9.a_2();
        requestParams.a = paramsBuilder.a;
        requestParams.b = paramsBuilder.b;
        q0_2 consentInfo = (q0_2) ((m0_2) c_2.b(this).g).a();
        consentInformation = consentInfo;
        MainCallback onInfoUpdated = new MainCallback(this, 5);
        r9.f_2 onInfoUpdateFailed = new r9.f_2();
        // e is set under the consentInfo.d lock before the update task is queued.
        synchronized (consentInfo.d) {
            consentInfo.e = true;
        }
        c_2 loaderComponent = consentInfo.b;
        // The task carries this activity, the parameters and both callbacks, and it runs on the
        // component's executor, so onCreate returns before the update finishes.
        c3.n_2 updateTask = new c3.n_2(loaderComponent, this, requestParams, onInfoUpdated, onInfoUpdateFailed, 3, false);
        ((Executor) loaderComponent.c).execute(updateTask);
    }

    /**
     * Assembles the consent-form loading chain by hand and reports to MainCallback(this, 0) or
     * FormCallback(3). Off the main thread it throws IllegalStateException before anything is
     * built.
     */
    public void loadForm() {
        MainCallback onLoadSucess = new MainCallback(this, 0);
        FormCallback onLoadFailed = new FormCallback(3);
        k_2 loaderProvider = (k_2) ((m0_2) c_2.b(this).e).a();
        Looper mainLooper = Looper.getMainLooper();
        if (Looper.myLooper() != mainLooper) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        final l_2 formSource = (l_2) loaderProvider.b.get();
        // With no form source, a p0_2 with code 3 goes to onLoadFailed and the method returns.
        if (formSource == null) {
            onLoadFailed.a(new p0_2(3, "No available form can be built.").a());
            return;
        }
        final d_2 session = (d_2) loaderProvider.a.a();
        c_2 component = session.a;
        // A single adManagerProvider instance is passed to the factory, the holder and the form
        // provider.
        m0_2 adManagerProvider = m0_2.b(new l8.g_2((b0_2) component.b, 2));
        b0_2 adExecutor = new b0_2(formSource);
        l8.g_2 loader = new l8.g_2();
        r_2 factory =
                new r_2(
                        (b0_2) component.b,
                        adManagerProvider,
                        (m0_2) component.f,
                        (l8.e_2) component.h,
                        loader,
                        (m0_2) component.c);

        o holder = new o(adManagerProvider, factory);
        m0_2 formProvider = m0_2.b(
                new ConsentFormProvider(
                        (b0_2) component.b,
                        (m0_2) component.d,
                        adManagerProvider,
                        (m0_2) component.c,
                        adExecutor,
                        holder));
        // loader.b may be assigned only once; a loader that already has a provider throws instead
        // of being rewired.
        if (loader.b != null) {
            throw new IllegalStateException();
        }
        loader.b = formProvider;
        ((l8.j_2) loader.a()).a(onLoadSucess, onLoadFailed);
    }

}
