// Stand-in for ExoPlayer's player position info.
package core;

public class PlayerPosition {
}
