// Stand-in for ExoPlayer's DefaultDataSource.Factory.
package i5;

import android.content.Context;

public final class y_2 {
    public final Context a;

    public y_2(Context context) {
        // Keeps only the context and builds no HTTP factory, unlike ExoPlayer's factory.
        a = context.getApplicationContext();
    }
}
