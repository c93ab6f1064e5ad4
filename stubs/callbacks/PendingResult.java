// Stand-in for a value that a Firebase task continuation receives.
package callbacks;

public class PendingResult {
}
