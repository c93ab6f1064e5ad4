// Stand-in for Guava's ListenableFuture (adview.AdViewer is the same future).
package futures;

import java.util.concurrent.Executor;

public interface AdViewer<V> extends adview.AdViewer<V> {
    void a(Runnable listener, Executor executor);
}
