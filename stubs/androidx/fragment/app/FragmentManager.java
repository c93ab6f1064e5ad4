// Stand-in for AndroidX FragmentManager: creates fragments and puts their views into containers.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity host;
    final List<Fragment> fragments = new ArrayList<>();

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    void attach(Fragment fragment, ViewGroup container) {
        fragment.host = host;
        fragment.containerId = container.getId();
        fragments.add(fragment);
        // Only onCreate, onCreateView and onViewCreated run here; FragmentManager also calls
        // onAttach, onStart and onResume.
        fragment.onCreate(null);
        fragment.view = fragment.onCreateView(host.getLayoutInflater(), container, null);
        if (fragment.view != null) {
            container.addView(fragment.view);
            fragment.onViewCreated(fragment.view, null);
        }
    }

    void remove(Fragment fragment) {
        if (fragment.view != null && fragment.view.getParent() instanceof ViewGroup) {
            ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
        }
        fragments.remove(fragment);
        fragment.view = null;
        fragment.host = null;
    }

    void replace(int containerId, Fragment fragment) {
        for (Fragment old : new ArrayList<>(fragments)) {
            if (old.containerId == containerId) remove(old);
        }
        attach(fragment, (ViewGroup) host.findViewById(containerId));
    }
}
