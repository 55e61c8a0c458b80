package unnamed;

/**
 * Builds names from a prefix and a number.
 */
public final class TextFormat {
    private TextFormat() {
    }

    /**
     * The prefix followed by the number, e.g. "tap_" and 3 give "tap_3".
     */
    public static String numbered(int number, String prefix) {
        return prefix + number;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
