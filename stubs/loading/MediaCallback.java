// Stand-in for a media load callback.
package loading;

public interface MediaCallback {
}
