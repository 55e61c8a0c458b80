package unnamed;

/**
 * Stand-in under this name for the JVM's string concatenation.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
