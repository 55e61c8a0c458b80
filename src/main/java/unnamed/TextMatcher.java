/*
 * Substring test that tolerates null text.
 */
package unnamed;

public final class TextMatcher {
    private TextMatcher() {
    }

    /**
     * Whether text holds part.
     */
    public static boolean matches(String text, String part) {
        // Null text gives false, and an empty part matches any non-null text.
        return text != null && text.contains(part);
    }
}
