// Stand-in for Crashlytics' rollout variant.
package crash;

public class RolloutVariantInfo {
    public final String rolloutId, variantId;

    public RolloutVariantInfo(String rolloutId, String variantId) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }
}
