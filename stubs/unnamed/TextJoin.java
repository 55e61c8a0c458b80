package unnamed;

/**
 * Stand-in for Kotlin's string template builder: prefix, value, suffix.
 */
public final class TextJoin {
    private TextJoin() {
    }

    public static StringBuilder builder(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
