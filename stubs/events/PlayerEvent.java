// Stand-in for a pooled player event object.
package events;

public class PlayerEvent {
}
