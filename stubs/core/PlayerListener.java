// Stand-in for ExoPlayer Player interface.
package core;

public interface PlayerListener {
}
