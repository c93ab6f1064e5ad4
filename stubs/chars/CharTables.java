// Stand-in for Guava's character tables.
package chars;

public final class CharTables {
    public static final char[] TABLE = "0123456789abcdef".toCharArray();
}
