// Stand-in for core.PlaybackSettings.
package core;

public class PlaybackSettings {
}
