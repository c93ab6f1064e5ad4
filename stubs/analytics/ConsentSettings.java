// Stand-in for Play services measurement's consent: "G1" then '1' granted or '0' denied per type.
package analytics;

public final class ConsentSettings {
    public final int priority;
    private final String states;

    private ConsentSettings(int priority, String states) {
        this.priority = priority;
        this.states = states;
    }

    public static ConsentSettings parse(int priority, String consent) {
        return new ConsentSettings(priority, consent != null && consent.startsWith("G1") ? consent.substring(2) : "");
    }

    public boolean isGranted(ConsentType type) {
        return type.ordinal() >= states.length() || states.charAt(type.ordinal()) != '0';
    }
}
