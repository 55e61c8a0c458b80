package unnamed;

/**
 * Stand-in under this name for the JVM's string concatenation of a text and a number.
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
}
