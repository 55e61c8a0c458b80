package unnamed;

/**
 * Stand-in for the end of a data class toString: the last value and the closing character.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }
}
