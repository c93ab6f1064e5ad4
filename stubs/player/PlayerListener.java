// Stand-in for ExoPlayer's Player interface (the same as core.PlayerListener).
package player;

public interface PlayerListener extends core.PlayerListener {
}
