// Stand-in for AndroidX FragmentPagerAdapter: each page is the view of the fragment getItem gives.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Always calls getItem, unlike FragmentPagerAdapter, which reuses a page's existing
        // fragment.
        Fragment fragment = getItem(position);
        manager.attach(fragment, container);
        return fragment;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
