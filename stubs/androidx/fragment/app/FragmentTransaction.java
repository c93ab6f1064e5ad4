// Stand-in for AndroidX FragmentTransaction: queued add/replace run on the main thread.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Runnable> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerId, Fragment fragment) {
        ops.add(() -> manager.attach(fragment, (ViewGroup) manager.host.findViewById(containerId)));
        return this;
    }

    public FragmentTransaction replace(int containerId, Fragment fragment) {
        ops.add(() -> manager.replace(containerId, fragment));
        return this;
    }

    public int commit() {
        new Handler(Looper.getMainLooper()).post(this::commitNow);
        return 0;
    }

    public void commitNow() {
        // This is silently skipped for a destroyed host, while FragmentManager throws
        // IllegalStateException then.
        if (manager.host.isDestroyed()) return;
        for (Runnable op : ops) op.run();
        ops.clear();
    }
}
