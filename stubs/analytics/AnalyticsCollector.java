// Stand-in for the measurement client's analytics component.
package analytics;

public class AnalyticsCollector {
}
