// Stand-in for Play services ads' click signal source.
package signals;

public interface ClickSignalProvider {
    String getClickSignals(String clickString);
}
