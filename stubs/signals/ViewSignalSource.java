// Stand-in for Play services ads' view signal source.
package signals;

public interface ViewSignalSource {
    String getViewSignals();
}
