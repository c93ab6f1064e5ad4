// Stand-in for ExoPlayer Player.Listener.
package core;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

import selection.TrackSelectionSettings;
import text.SubtitleCues;
import video.VideoDimensions;

public interface PlayerEventListener {
    default void onEvents(EventFlags events) {}
    /**
     * Only the reason is passed here, whereas the callback of ExoPlayer's Player.Listener also
     * receives the new Timeline.
     */
    default void onTimelineChanged(int reason) {}
    default void onMediaEntryTransition(MediaEntry entry, int reason) {}
    default void onTracksChanged(TrackInfo tracks) {}
    default void onMediaDetailsChanged(MediaDetails details) {}
    default void onIsLoadingChanged(boolean loading) {}
    default void onAvailableCommandsChanged(CommandSet commands) {}
    default void onTrackSelectionSettingsChanged(TrackSelectionSettings settings) {}
    default void onPlayerStateChanged(int state, boolean playWhenReady) {}
    default void onPlaybackStateChanged(int state) {}
    /**
     * The reason comes first here, whereas ExoPlayer's Player.Listener takes playWhenReady first
     * and then the reason.
     */
    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {}
    default void onPlaybackSuppressionReasonChanged(int reason) {}
    default void onIsPlayingChanged(boolean playing) {}
    default void onRepeatModeChanged(int repeatMode) {}
    default void onShuffleModeEnabledChanged(boolean enabled) {}
    default void onPlayerError(PlaybackError error) {}
    default void onPlayerErrorChanged(PlaybackError error) {}
    default void onPositionDiscontinuity(int reason, PlayerPosition oldPosition, PlayerPosition newPosition) {}
    default void onPlaybackSettingsChanged(PlaybackSettings settings) {}
    default void onSeekProcessed() {}
    default void onVolumeChanged(float volume) {}
    default void onSkipSilenceEnabledChanged(boolean enabled) {}
    default void onDeviceDescriptionChanged(DeviceDescription description) {}
    default void onDeviceVolumeChanged(int volume, boolean muted) {}
    default void onVideoSizeChanged(VideoDimensions dimensions) {}
    default void onSurfaceSizeChanged(int width, int height) {}
    default void onRenderedFirstFrame() {}
    default void onCueList(List cues) {}
    default void onSubtitleCues(SubtitleCues cues) {}
    default void onMetadata(Metadata metadata) {}
}
