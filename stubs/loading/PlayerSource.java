// Stand-in for a component that creates load callbacks.
package loading;

public interface PlayerSource {
    MediaCallback createCallback(RequestInfo requestInfo);
}
