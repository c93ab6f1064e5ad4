// Stand-in for Play services LifecycleFragment: callbacks kept by key, told when the activity stops.
package s7;

public interface f_2 {
    interface Callback {
        void onStop();
    }

    Object getCallbackOrNull(String key, Class type);

    void addCallback(String key, Callback callback);
}
