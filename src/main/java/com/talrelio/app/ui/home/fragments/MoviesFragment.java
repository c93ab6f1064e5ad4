/*
 * Shows a loading state, then requests the sections list for page 1 through the shared API client.
 * The response goes to a ConfigListener that is built from the ad manager and loadCallback. The
 * fragment is created through newInstance, which stores a ContentType under "types". onCreate
 * captures the host activity, and onCreateView uses it for the ad manager and preferences. The top
 * and bottom ad containers stay visible only when the "ad_status" preference is exactly "1".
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

import app.support.handlers.DispatchListener;

import com.talrelio.app.ui.views.InfoView;

import app.ads.AdManager;

import network.ConfigListener;

import prefs.AppPrefs;

import java.util.List;

import models.ContentType;

import today.khmerpress.argentinatv.R;

public class MoviesFragment extends Fragment {
    public FragmentActivity activity;
    public View rootView;
    public List items;
    public RecyclerView recyclerView;
    public InfoView statusView;
    public LinearLayout topAdLayout, bottomAdLayout;
    /**
     * Fixed at 1 by the no-argument constructor, so every sections request asks for the first
     * page.
     */
    public final int page;

    public MoviesFragment() {
        page = 1;
    }

    /**
     * Arguments travel in a Bundle because the framework recreates fragments through the empty
     * constructor, which passes no parameters.
     */
    public static MoviesFragment newInstance(ContentType type) {
        Bundle args = new Bundle();
        args.putSerializable("types", type);
        MoviesFragment fragment = new MoviesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored here because onCreateView passes it to AdManager and AppPrefs, and the fragment
        // lifecycle runs onCreate first.
        activity = getActivity();
        if (this.getArguments() != null) {
            ContentType types = (ContentType) getArguments().getSerializable("types");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_movies, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        statusView = rootView.findViewById(R.id.info_view);
        bottomAdLayout = rootView.findViewById(R.id.layout_ad_bottom);
        topAdLayout = rootView.findViewById(R.id.layout_ad_top);
        // The progress state is shown before the request is queued, because the response arrives
        // later on the callback.
        statusView.showProgress();

        AdManager adManager = AdManager.getInstance(activity);
        net.ApiClient.getInstance().getSections("YOUR_APP_ID", page).enqueue(new ConfigListener(adManager, 16, loadCallback));
        // Any value other than exactly "1" hides both ad containers, and the request above has
        // already been queued by then.
        if (!AppPrefs.getInstance(activity).getString("ad_status").equals("1")){
            bottomAdLayout.setVisibility(View.GONE);
            topAdLayout.setVisibility(View.GONE);
        }

        return rootView;
    }


    /**
     * This field initializer runs when the object is constructed, so loadCallback is already set
     * when onCreateView passes it to the listener.
     */
    public final DispatchListener loadCallback = new DispatchListener(this, 15);
}
