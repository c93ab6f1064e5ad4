/*
 * A single callback reporting whether a load produced usable data.
 */
package callbacks;

public interface LoadListener {
    void onLoaded(boolean success);
}
