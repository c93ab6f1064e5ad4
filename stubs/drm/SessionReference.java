// Stand-in for ExoPlayer's DrmSessionReference.
package drm;

public interface SessionReference {
    void release();
}
