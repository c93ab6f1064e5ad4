// Stand-in for Play services' Task as Crashlytics awaits it.
package tasks;

public class PendingTask extends TaskHandle {
}
