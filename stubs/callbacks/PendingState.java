// Stand-in for callbacks.PendingState.
package callbacks;

public class PendingState {
}
