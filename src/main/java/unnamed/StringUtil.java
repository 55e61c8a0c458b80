package unnamed;

/**
 * String helpers of the scenes.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static String join(String... parts) {
        return String.join("", parts);
    }
}
