// Stand-in for ExoPlayer's DRM session manager (and provider) for content without DRM.
package x4;

import t4.s0_2;

public final class l_2 extends n_2 {
    /**
     * Ignores the item and always returns the no-DRM manager, unlike ExoPlayer, which builds a DRM
     * manager for items with a DRM configuration.
     */
    public n_2 m(s0_2 mediaItem) {
        return a;
    }
}
