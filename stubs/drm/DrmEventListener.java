// Stand-in for ExoPlayer DrmSessionEventListener.
package drm;

import source.MediaPeriodKey;

public interface DrmEventListener {
    default void onDrmSessionAcquired(int windowIndex, MediaPeriodKey periodKey, int state) {}
    default void onDrmKeysLoaded(int windowIndex, MediaPeriodKey periodKey) {}
    default void onDrmSessionManagerError(int windowIndex, MediaPeriodKey periodKey, Exception error) {}
    default void onDrmKeysRestored(int windowIndex, MediaPeriodKey periodKey) {}
    default void onDrmKeysRemoved(int windowIndex, MediaPeriodKey periodKey) {}
    default void onDrmSessionReleased(int windowIndex, MediaPeriodKey periodKey) {}
}
