package unnamed;

/**
 * Stand-in under this name for Kotlin's string templates: appends the parts and builds the text.
 */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }
}
