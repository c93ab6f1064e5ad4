// Stand-in for Play services Tasks: a completion listener with its executor.
package s8;

import java.util.concurrent.Executor;

public class l_2 {
    final Executor executor;
    o.OnComplete listener;

    public l_2(Executor executor, o.OnComplete listener) {
        this.executor = executor;
        this.listener = listener;
    }

    final void c(o task) {
        executor.execute(() -> {
            o.OnComplete l;
            synchronized (this) {
                l = listener;
            }
            if (l != null) l.a(task);
        });
    }

    final synchronized void cancel() {
        listener = null;
    }
}
