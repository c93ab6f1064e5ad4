// Stand-in for Play services ads' per-context value source.
package adcore;

import android.content.Context;

public interface ContextResolver {
    Object resolve(Context context);
}
