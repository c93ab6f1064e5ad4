// Stand-in for callbacks.PendingResult.
package callbacks;

public class PendingResult {
}
