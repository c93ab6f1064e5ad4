/*
 * Shows stations in a grid with pull-to-refresh. The browse/import menu is hidden at first.
 * loadStations chooses an endpoint from the content type id and hands the response to
 * refreshListener. setStations takes a station list, inserts rectangle ad items at fixed positions
 * when ads are enabled, and attaches a new adapter and layout manager. onCreateView chooses its
 * banner setup from the "ad_status" preference and the ad manager's review flag. Every view field
 * is assigned in onCreateView, so loadStations, setStations and showLoading all depend on it
 * having run.
 */
package com.talrelio.app.ui.home.fragments;

import ads.ClickDispatcher;
import ads.FallbackAdListener;
import ads.NativeAdEventListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ads.AdManager;
import app.ads.ChannelCallback;
import app.ads.TvListCallback;

import listeners.StationRefreshListener;
import listeners.StationSpanLookup;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeBannerAd;
import com.talrelio.app.ui.views.BeyondButton;
import com.talrelio.app.ui.views.BeyondETextView;
import com.talrelio.app.ui.views.BeyondTextView;
import com.talrelio.app.ui.views.InfoView;
import com.startapp.sdk.ads.banner.banner3d.Banner3D;

import prefs.AppPrefs;

import java.util.List;

import mobileads.AdRequest;
import mobileads.AdRequestBuilder;

import adapters.StationAdapter;

import models.AdListItem;
import models.ContentType;

import config.RemoteConfig;

import today.khmerpress.argentinatv.R;

public class StationsFragment extends Fragment {
    public FragmentActivity activity;
    public View rootView;
    public List stations;
    public StationAdapter stationAdapter;
    public RecyclerView recyclerView;
    public ContentType contentType;
    public InfoView infoView;
    public LinearLayout menuLayout;
    public BeyondTextView browseButton;
    public BeyondButton importButton;
    public BeyondETextView urlField;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout topAdLayout;
    public LinearLayout bottomAdLayout;
    public LinearLayout popTopAdLayout, popBottomAdLayout;
    public GridLayoutManager gridLayoutManager;
    public NativeBannerAd nativeBannerAd;
    public FrameLayout adFrame;
    /**
     * This flag is set to true when a load starts, not when the data arrives.
     */
    public boolean stationsLoaded = false;

    public StationsFragment() {
    }

    public static StationsFragment newInstance(ContentType type) {
        Bundle args = new Bundle();
        args.putSerializable("types", type);
        StationsFragment fragment = new StationsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        if (this.getArguments() != null) {
            // loadStations reads contentType.id, so the fragment needs to be created through
            // newInstance with a non-null type.
            contentType = (ContentType) getArguments().getSerializable("types");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_stations, container, false);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        infoView = rootView.findViewById(R.id.info_view);
        topAdLayout = (LinearLayout) rootView.findViewById(R.id.layout_ad_top);
        bottomAdLayout = (LinearLayout) rootView.findViewById(R.id.layout_ad_bottom);
        adFrame = (FrameLayout) rootView.findViewById(R.id.layout_ad);
        popTopAdLayout = (LinearLayout) rootView.findViewById(R.id.layout_pop_ad_top);
        popBottomAdLayout = (LinearLayout) rootView.findViewById(R.id.layout_pop_ad_bottom);

        menuLayout = rootView.findViewById(R.id.layout_menu);
        browseButton = rootView.findViewById(R.id.btn_browse);
        importButton = rootView.findViewById(R.id.btn_import);
        urlField = rootView.findViewById(R.id.txt_url);
        browseButton.setOnClickListener(clickHandler);
        // Both buttons share one ClickDispatcher, and it has to tell them apart by the view it
        // receives.
        importButton.setOnClickListener(clickHandler);

        // This listener is built with variant 0. It is a separate instance from refreshListener,
        // which uses variant 1.
        refreshLayout.setOnRefreshListener(new StationRefreshListener(this, 0));
        // The menu starts hidden, and only other code can show it.
        menuLayout.setVisibility(View.GONE);

        // The load is started before the ad setup and returns at once, because the request runs
        // asynchronously.
        loadStations(true);

        if (AppPrefs.getInstance(activity).getString("ad_status").equals("1")) {
            try {
                // When review is 1, the regular containers are emptied but stay visible. The
                // Audience Network banner goes into popTopAdLayout and the AdMob banner into
                // popBottomAdLayout.
                if (AdManager.getInstance(activity).review == 1) {
                    topAdLayout.removeAllViews();
                    bottomAdLayout.removeAllViews();
                    AdView banner = new AdView(activity,
                            AdManager.getInstance(activity).randomBanner(),
                            AdSize.BANNER_HEIGHT_50);
                    popTopAdLayout.addView(banner);
                    banner.loadAd();
                    com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
                    adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                    adView.setAdUnitId(AdManager.getInstance(activity).admobBanners);
                    adView.setBackgroundColor(ContextCompat.getColor(activity,
                            R.color.colorPrimary));
                    AdRequest adRequest = new AdRequest(new AdRequestBuilder(6));
                    adView.loadAd(adRequest);
                    popBottomAdLayout.addView(adView);
                } else {
                    // When review is anything other than 1, a native banner is loaded with its own
                    // listener. An AdMob banner goes into bottomAdLayout, and topAdLayout keeps
                    // whatever views it already had.
                    String placement = AdManager.getInstance(getActivity()).randomNative();
                    nativeBannerAd = new NativeBannerAd(getActivity(), placement);
                    NativeAdEventListener adListener = new NativeAdEventListener(this, 2);
                    nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig()
                            .withAdListener(adListener)
                            .build());
                    bottomAdLayout.removeAllViews();
                    com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
                    adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                    adView.setAdUnitId(AdManager.getInstance(activity).admobBanners);
                    adView.setBackgroundColor(ContextCompat.getColor(activity,
                            R.color.colorPrimary));
                    AdRequest adRequest = new AdRequest(new AdRequestBuilder(6));
                    adView.loadAd(adRequest);
                    // The listener is attached after loadAd has already been called.
                    adView.setAdListener(new FallbackAdListener(this, 1));
                    bottomAdLayout.addView(adView);
                }
            } catch (Exception e) {
                e.toString();
            }
        } else {
            bottomAdLayout.setVisibility(View.GONE);
            topAdLayout.setVisibility(View.GONE);
        }

        return rootView;
    }

    public final ClickDispatcher clickHandler = new ClickDispatcher(this, 7);

    /**
     * The list passed in is changed in place and must accept insertion. The ad items are inserted
     * at the highest index first, so each insert does not shift the positions still to be used.
     * For 20 stations, the inserts go at 18, then 12, then 3. That leaves ads at final positions
     * 3, 13 and 20 in a list of 23. Each size check counts earlier inserts too: 13 stations get an
     * ad at 12, and the list grows to 14, so they also get one at 3.
     */
    public static void setStations(final StationsFragment fragment, List stations) {
        fragment.stations = stations;

        //Ads
        if (AppPrefs.getInstance(fragment.activity).getString("ad_status").equals("1")) {
            if (fragment.stations.size() > 18) {
                AdListItem item = new AdListItem(AdManager.getInstance(fragment.activity).randomRectangle());
                fragment.stations.add(18, item);
            }
            if (fragment.stations.size() > 12) {
                AdListItem item = new AdListItem(AdManager.getInstance(fragment.activity).randomRectangle());
                fragment.stations.add(12, item);
            }
            if (fragment.stations.size() > 3) {
                AdListItem item = new AdListItem(AdManager.getInstance(fragment.activity).randomRectangle());
                fragment.stations.add(3, item);
            } else if (fragment.stations.size() == 3) {
                AdListItem item = new AdListItem(AdManager.getInstance(fragment.activity).randomRectangle());
                fragment.stations.add(item);
            }
        }
        // Each call builds a new layout manager and adapter and replaces any from an earlier call.
        fragment.gridLayoutManager = new GridLayoutManager(3);
        fragment.recyclerView.setLayoutManager(fragment.gridLayoutManager);
        fragment.stationAdapter = new StationAdapter(fragment.activity, fragment.stations);
        // The span lookup is set before the adapter is attached, so the first layout already uses
        // it.
        fragment.gridLayoutManager.K = new StationSpanLookup(fragment);
        fragment.recyclerView.setNestedScrollingEnabled(false);
        fragment.recyclerView.setAdapter(fragment.stationAdapter);
    }

    public final void loadStations(boolean acceptCache) {
        stationsLoaded = true;
        // acceptCache is passed straight through to the info view's loading state.
        infoView.showLoading(acceptCache);

        // The id is compared as text, ignoring case. "1" requests the list with the remote
        // access_bang_key, and anything else requests channels. Both results go to
        // refreshListener.
        if (contentType.id.equalsIgnoreCase("1")) {
            AdManager adManager = AdManager.getInstance(activity);
            String accessBang = RemoteConfig.getInstance().getString("access_bang_key");
            net.ApiClient.getInstance().getTvs(accessBang).enqueue(new TvListCallback(adManager, refreshListener, 0));
        } else {
            AdManager adManager = AdManager.getInstance(activity);
            net.ApiClient.getInstance().getChannels("YOUR_APP_ID").enqueue(new ChannelCallback(adManager, refreshListener, 0));
        }
    }

    /**
     * Both endpoint callbacks in loadStations report to this listener. It is created during
     * construction, so it exists before the first loadStations call.
     */
    public final StationRefreshListener refreshListener = new StationRefreshListener(this, 1);

    /**
     * Clears the given container and fills it with a single StartApp 3D banner that is as wide as
     * its parent. loadAd is called before the banner is attached.
     */
    public void loadStartApp(LinearLayout linearLayout) {
        linearLayout.removeAllViews();
        Banner3D banner3D = new Banner3D(activity);
        banner3D.loadAd();
        banner3D.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.addView(banner3D);
    }

    /**
     * infoView is assigned only in onCreateView, so this method must not be called before the view
     * exists.
     */
    public void showLoading(boolean acceptCache) {
        infoView.showLoading(acceptCache);
    }

}
