// Stand-in for Kotlin's string concatenation helper.
package strings;

public class StringUtil {
    public static String prefixWith(StringBuilder text, String prefix) {
        return prefix + text;
    }
}
