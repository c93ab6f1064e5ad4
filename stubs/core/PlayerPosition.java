// Stand-in for core.PlayerPosition.
package core;

public class PlayerPosition {
}
