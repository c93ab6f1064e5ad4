// Stand-in for Play services LifecycleFragment implementation: a headless fragment of the activity.
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import s7.f_2;

public class zzd extends Fragment implements f_2 {
    static final Map<Activity, WeakReference<zzd>> byActivity = new WeakHashMap<>();
    final Map<String, Callback> callbacks = new LinkedHashMap<>();

    public static synchronized zzd zzc(Activity activity) {
        WeakReference<zzd> ref = byActivity.get(activity);
        zzd fragment = ref == null ? null : ref.get();
        if (fragment == null) {
            fragment = (zzd) activity.getFragmentManager().findFragmentByTag("LifecycleFragmentImpl");
            if (fragment == null) {
                fragment = new zzd();
                activity.getFragmentManager().beginTransaction().add(fragment, "LifecycleFragmentImpl").commitAllowingStateLoss();
            }
            byActivity.put(activity, new WeakReference<>(fragment));
        }
        return fragment;
    }

    @Override
    public synchronized Object getCallbackOrNull(String key, Class type) {
        return type.cast(callbacks.get(key));
    }

    /**
     * Unlike Play services, a callback added late does not catch up on the current lifecycle
     * state.
     */
    @Override
    public synchronized void addCallback(String key, Callback callback) {
        if (callbacks.containsKey(key)) throw new IllegalArgumentException("LifecycleCallback with tag " + key + " already added");
        callbacks.put(key, callback);
    }

    /**
     * Only onStop is forwarded; Play services forwards every lifecycle event.
     */
    @Override
    public void onStop() {
        super.onStop();
        Callback[] all;
        synchronized (this) {
            all = callbacks.values().toArray(new Callback[0]);
        }
        for (Callback callback : all) callback.onStop();
    }
}
