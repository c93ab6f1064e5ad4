// Stand-in for Play services Tasks: the Task, completed once with a result or an exception.
package s8;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class o {
    public interface Continuation {
        Object a(Object in) throws Exception;
    }

    public interface OnComplete {
        void a(o task);
    }

    public final Queue b = new Queue();
    public boolean done;
    public Object result;
    public Exception error;

    public static o of(Object value) {
        o task = new o();
        task.set(value, null);
        return task;
    }

    public final void set(Object value, Exception e) {
        synchronized (b) {
            // A second completion returns quietly here, as with Play services' trySetResult,
            // whereas its setResult and setException throw an IllegalStateException on a task that
            // is already complete.
            if (done) return;
            done = true;
            result = value;
            error = e;
        }
        p();
    }

    public final boolean isSuccessful() {
        synchronized (b) {
            return done && error == null;
        }
    }

    // continueWithTask: the continuation gets this task and returns the next one.
    public final o e(Executor executor, Continuation c) {
        return chain(executor, c, false);
    }

    // onSuccessTask: the continuation gets the result; a failure passes straight on.
    public final o j(Executor executor, Continuation c) {
        return chain(executor, c, true);
    }

    private o chain(Executor executor, Continuation c, boolean onSuccess) {
        o next = new o();
        b.l(new l_2(executor, t -> {
            if (onSuccess && t.error != null) {
                next.set(null, t.error);
                return;
            }
            try {
                o inner = (o) c.a(onSuccess ? t.result : t);
                inner.b.l(new l_2(Runnable::run, u -> next.set(u.result, u.error)));
                inner.p();
            } catch (Exception e) {
                next.set(null, e);
            }
        }));
        p();
        return next;
    }

    // Runs the queued listeners once the task is complete.
    public final void p() {
        List<l_2> run;
        synchronized (b) {
            if (!done) return;
            run = new ArrayList<>(b.list);
            b.list.clear();
        }
        for (l_2 listener : run) listener.c(this);
    }

    public static final class Queue {
        final List<l_2> list = new ArrayList<>();

        public void l(l_2 listener) {
            synchronized (this) {
                list.add(listener);
            }
        }
    }
}
