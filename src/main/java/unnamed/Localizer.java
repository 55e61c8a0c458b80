/*
 * Holds the right-to-left flag and an identity translation: localize returns the very string it
 * gets, null included.
 */
package unnamed;

/**
 * Translates the app's English texts; the app ships English only, so a text stays as it is.
 */
public final class Localizer {
    /**
     * Whether the app's language is written right to left.
     */
    public static boolean isRtl;

    private Localizer() {
    }

    public static String localize(String text) {
        return text;
    }
}
