package unnamed;

/**
 * Stand-in under this name for Kotlin's string templates: a prefix and a number.
 */
public final class TextFormat {
    private TextFormat() {
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * The number between the prefix and the suffix, as "wheel(" + 3 + ")".
     */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
