// Stand-in for a listenable future (futures.AdViewer is this one future).
package adview;

import java.util.concurrent.Future;

public interface AdViewer<V> extends Future<V> {
}
