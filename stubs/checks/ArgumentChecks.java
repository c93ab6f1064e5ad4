// Stand-in for Play services' argument checks.
package checks;

public final class ArgumentChecks {
    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
