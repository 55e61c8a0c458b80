package unnamed;

/**
 * Stand-in under this name for the JVM's string concatenation of texts and a number.
 */
public final class StringFormat {
    private StringFormat() {
    }

    /**
     * The text followed by the number, as "Unexpected side=" + 5.
     */
    public static String concat(int value, String text) {
        return text + value;
    }

    /**
     * The number between the prefix and the suffix, as "wheel(" + 3 + ")".
     */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
