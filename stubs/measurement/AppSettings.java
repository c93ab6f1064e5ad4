// Stand-in for a component of the measurement client.
package measurement;

public class AppSettings {
}
