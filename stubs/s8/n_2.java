// Stand-in for Play services Tasks: the TaskOnStopCallback that drops listeners when the activity stops.
package s8;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import s7.f_2;

public class n_2 implements f_2.Callback {
    public final List b = new ArrayList();

    public n_2(f_2 fragment) {
        fragment.addCallback("TaskOnStopCallback", this);
    }

    @Override
    public void onStop() {
        synchronized (b) {
            for (Object ref : b) {
                l_2 listener = (l_2) ((WeakReference) ref).get();
                if (listener != null) listener.cancel();
            }
            b.clear();
        }
    }
}
