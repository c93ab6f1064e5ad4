// Stand-in for Play services' Task: once it completes, each listener runs on its own executor.
package tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class TaskHandle {
    public interface Listener {
        void onComplete(TaskHandle task);
    }

    private final ArrayList<Object[]> listeners = new ArrayList<>();
    private boolean complete;
    public volatile boolean canceled;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public synchronized Object getResult() {
        // Play services' Task.getResult throws when the task is incomplete, failed or canceled,
        // but this stub just returns the stored value, which is null in those cases.
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public TaskHandle addCompletionListener(Executor executor, Listener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(new Object[]{executor, listener});
                return this;
            }
        }
        executor.execute(() -> listener.onComplete(this));
        return this;
    }

    public void setResult(Object value) {
        finish(value, null, false);
    }

    public void setException(Exception e) {
        finish(null, e, false);
    }

    public void cancel() {
        finish(null, null, true);
    }

    private void finish(Object value, Exception e, boolean cancel) {
        ArrayList<Object[]> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            canceled = cancel;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] l : toRun) {
            ((Executor) l[0]).execute(() -> ((Listener) l[1]).onComplete(this));
        }
    }
}
