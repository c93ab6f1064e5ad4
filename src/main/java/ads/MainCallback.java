/*
 * Drives MainActivity's startup chain. Once remote config is active, kind 1 shows progress and
 * requests the app config, passing itself as the LoadListener so that onLoaded later builds the
 * tab pager. The other two kinds forward consent events: kind 5 calls loadForm and kind 0 shows
 * the loaded form. Each instance acts for one kind, so a method called on an instance of another
 * kind does nothing.
 */
package ads;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import app.ads.AdConfigCallback;
import app.ads.AdManager;

import callbacks.LoadListener;

import com.talrelio.app.ui.home.activities.MainActivity;
import com.talrelio.app.ui.home.fragments.MoviesFragment;
import com.talrelio.app.ui.home.fragments.PagesFragment;
import com.talrelio.app.ui.home.fragments.StationsFragment;

import java.util.ArrayList;
import java.util.List;

import l8.j_2;
import l8.q0_2;

import models.ContentType;

import s8.o;

/**
 * Kind 1 follows the remote config activation, kind 5 the consent info update and kind 0 the
 * consent form load. Each method acts only for its kind.
 */
public final class MainCallback implements o.OnComplete, q0_2.Updated, j_2.Loaded, LoadListener {
    public final int kind;
    public final MainActivity activity;

    public MainCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // The remote config is active, whether or not the fetch succeeded: request the app config.
    @Override
    public final void a(o task) {
        switch (this.kind) {
            case 1:
                activity.infoView.showProgress();
                // Passing this as the listener routes the config result back to onLoaded on this
                // same instance, which hides the progress shown just above.
                net.ApiClient.getInstance().getConfig("YOUR_APP_ID").enqueue(new AdConfigCallback(AdManager.getInstance(activity), this, 1));
        }
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 5:
                activity.loadForm();
        }
    }

    @Override
    public final void a(j_2 form) {
        switch (this.kind) {
            case 0:
                form.show(activity);
        }
    }

    // The app config arrived: a stations tab per category (none when it failed), then movies and pages.
    @Override
    public final void onLoaded(boolean success) {
        activity.infoView.hideProgress();
        final List<Fragment> pages = new ArrayList<>();
        final List<String> titles = new ArrayList<>();
        // Tabs follow AdManager's categories in their order, then Movies and Pages; with two
        // categories the pager has four pages, Movies at index 2 and Pages at index 3.
        for (Object item : AdManager.getInstance(activity).categories) {
            ContentType category = (ContentType) item;
            pages.add(StationsFragment.newInstance(category));
            titles.add(category.name);
        }
        pages.add(MoviesFragment.newInstance(type("Movies")));
        titles.add("Movies");
        pages.add(PagesFragment.newInstance(type("Pages")));
        titles.add("Pages");
        // pages and titles are filled in step, so one position indexes both lists.
        activity.viewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Linking the tabs after the adapter is set lets each tab take its title from
        // getPageTitle.
        activity.tabLayout.setupWithViewPager(activity.viewPager);
    }

    /**
     * Builds a name-only ContentType for the fixed tabs; its id stays null.
     */
    private static ContentType type(String name) {
        ContentType type = new ContentType();
        type.name = name;
        return type;
    }
}
