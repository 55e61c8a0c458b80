package unnamed;

/**
 * Stand-in under this name for the JVM's string concatenation of four parts.
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
