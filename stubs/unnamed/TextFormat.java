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
}
