/*
 * Shows a loading state, requests the groups list through the shared API client, and passes the
 * response to a TvListCallback built from the ad manager and loadCallback. While the view is
 * built, it always fills the top and bottom ad containers with one Audience Network banner each.
 * No preference is checked first. newInstance stores the ContentType under "types", and onCreate
 * keeps the host activity for later use in onCreateView.
 */
package com.talrelio.app.ui.home.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.TvListCallback;

import app.support.handlers.DispatchListener;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.talrelio.app.ui.views.InfoView;

import java.util.ArrayList;

import models.ContentType;

import today.khmerpress.argentinatv.R;

public class PagesFragment extends Fragment {
    public FragmentActivity activity;
    public View rootView;
    public ArrayList items;
    public RecyclerView recyclerView;
    public InfoView statusView;
    public LinearLayout topAdLayout, bottomAdLayout;

    public PagesFragment() {
    }

    public static PagesFragment newInstance(ContentType type) {
        Bundle args = new Bundle();
        args.putSerializable("types", type);
        PagesFragment fragment = new PagesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView uses this value for AdManager and for both banners, so it must be set
        // before the view is built.
        activity = getActivity();
        if (this.getArguments() != null) {
            ContentType types = (ContentType) getArguments().getSerializable("types");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pages, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        statusView = (InfoView) rootView.findViewById(R.id.info_view);
        bottomAdLayout = (LinearLayout) rootView.findViewById(R.id.layout_ad_bottom);
        topAdLayout = (LinearLayout) rootView.findViewById(R.id.layout_ad_top);
        // The progress state is shown before the asynchronous groups request is queued.
        statusView.showProgress();

        AdManager adManager = AdManager.getInstance(activity);
        // No placement key is sent with this call. Compared with the movies screen, this listener
        // takes loadCallback before its integer argument rather than after it.
        net.ApiClient.getInstance().getGroups("YOUR_APP_ID").enqueue(new TvListCallback(adManager, loadCallback, 1));
        // Both containers are emptied so each one holds only the single banner added below.
        bottomAdLayout.removeAllViews();
        topAdLayout.removeAllViews();

        // Each banner asks randomBanner for its own placement, so the top and bottom ads may use
        // different placements. Both banners are 50 dp high.
        AdView banner = new AdView(activity,
                AdManager.getInstance(activity).randomBanner(),
                AdSize.BANNER_HEIGHT_50);
        topAdLayout.addView(banner);
        // The banner is attached to its container before loadAd is called.
        banner.loadAd();

        AdView banner_ = new AdView(activity,
                AdManager.getInstance(activity).randomBanner(),
                AdSize.BANNER_HEIGHT_50);
        bottomAdLayout.addView(banner_);
        banner_.loadAd();

        return rootView;
    }

    /**
     * Initialised during construction, before onCreateView reads it, so the request callback never
     * receives a null listener.
     */
    public final DispatchListener loadCallback = new DispatchListener(this, 16);
}
