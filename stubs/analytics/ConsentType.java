// Stand-in for Play services measurement's consent type (in consent string order).
package analytics;

public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE
}
