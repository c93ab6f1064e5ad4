// Stand-in for ExoPlayer ListenerSet.Event.
package util;

public interface ListenerEvent {
    void invoke(Object listener);
}
