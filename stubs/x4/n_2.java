// Stand-in for ExoPlayer's DrmSessionManager; a is the manager for content without DRM.
package x4;

/**
 * Unlike ExoPlayer's DrmSessionManager, this stub declares no methods such as acquireSession.
 */
public class n_2 {
    public static final n_2 a = new l_2();
}
