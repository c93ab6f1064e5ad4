// Stand-in for AndroidX ViewPager: shows its adapter's current page; a horizontal fling turns pages.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private PagerAdapter adapter;
    private int current;
    private final List<View> pages = new ArrayList<>();
    private final List<OnPageChangeListener> pageListeners = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };
    private final GestureDetector flings;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        flings = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // Pages turn only on a fling, unlike AndroidX, where the page also follows a drag.
                if (Math.abs(vx) <= Math.abs(vy)) return false;
                setCurrentItem(current + (vx < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) adapter.unregisterDataSetObserver(observer);
        removeAllViews();
        pages.clear();
        current = 0;
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            populate();
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        // Ignores an item out of range, unlike AndroidX, which clamps it to the first or last
        // page; the switch is also never animated.
        if (adapter == null || item < 0 || item >= adapter.getCount() || item == current) return;
        current = item;
        populate();
        for (OnPageChangeListener l : new ArrayList<>(pageListeners)) l.onPageSelected(item);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        pageListeners.add(listener);
    }

    private void populate() {
        int count = adapter.getCount();
        current = Math.max(0, Math.min(current, count - 1));
        while (pages.size() < count) pages.add(null);
        if (count > 0 && pages.get(current) == null) {
            Object page = adapter.instantiateItem(this, current);
            for (int i = 0; i < getChildCount(); i++) {
                if (adapter.isViewFromObject(getChildAt(i), page)) pages.set(current, getChildAt(i));
            }
        }
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i) != null) pages.get(i).setVisibility(i == current ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return flings.onTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        flings.onTouchEvent(event);
        return true;
    }
}
