// Stand-in for the measurement client's display component.
package measurement;

public class DisplayHost extends SessionHost {
}
