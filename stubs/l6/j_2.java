// Stand-in for ExoPlayer's spatializer state listener; a change invalidates the track selection.
package l6;

import android.media.Spatializer;

import app.ads.tasks.PlayerWrapper;

public final class j_2 implements Spatializer.OnSpatializerStateChangedListener {
    public final o a;

    public j_2(o selector) {
        a = selector;
    }

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        onSpatializerAvailableChanged(spatializer, enabled);
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        // ExoPlayer re-checks its audio channel-count constraints before it invalidates, whereas
        // this stub always invalidates.
        if (a.a != null) {
            ((PlayerWrapper) a.a).invalidate();
        }
    }
}
