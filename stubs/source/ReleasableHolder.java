// Stand-in for ExoPlayer's holder of a releasable resource.
package source;

import drm.SessionReference;

public class ReleasableHolder {
    public final SessionReference resource;

    public ReleasableHolder(SessionReference resource) {
        this.resource = resource;
    }
}
