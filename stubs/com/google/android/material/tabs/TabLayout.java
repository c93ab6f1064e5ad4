// Stand-in for Material TabLayout: a scrollable row of tabs, one per page of the linked ViewPager.
package com.google.android.material.tabs;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class TabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private ViewPager pager;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Only the adapter present now is observed, and a null pager throws; Material's TabLayout
     * follows later adapter changes and clears its tabs when given null.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        pager = viewPager;
        viewPager.addOnPageChangeListener(this::select);
        if (viewPager.getAdapter() != null) viewPager.getAdapter().registerDataSetObserver(observer);
        populate();
    }

    private void populate() {
        strip.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(0xFFFFFFFF);
            tab.setPadding(pad, 0, pad, 0);
            tab.setFocusable(true);
            final int position = i;
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            strip.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            tab.setSelected(i == position);
            tab.setAlpha(i == position ? 1f : 0.6f);
        }
    }
}
