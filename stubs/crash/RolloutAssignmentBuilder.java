// Stand-in for Crashlytics' rollout assignment builder; build checks it and gives it back complete.
package crash;

public class RolloutAssignmentBuilder {
    public RolloutVariantInfo rolloutVariant;
    public String parameterKey, parameterValue;
    public long templateVersion;
    public byte setFlags;

    public RolloutAssignmentBuilder build() {
        if (setFlags == 1 && rolloutVariant != null && parameterKey != null && parameterValue != null) {
            return this;
        }
        StringBuilder missing = new StringBuilder();
        if (rolloutVariant == null) {
            missing.append(" rolloutVariant");
        }
        if (parameterKey == null) {
            missing.append(" parameterKey");
        }
        if (parameterValue == null) {
            missing.append(" parameterValue");
        }
        if ((setFlags & 1) == 0) {
            missing.append(" templateVersion");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
