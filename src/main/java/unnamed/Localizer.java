package unnamed;

/**
 * Translates the app's English texts; the app ships English only, so a text stays as it is.
 */
public final class Localizer {
    private Localizer() {
    }

    public static String localize(String text) {
        return text;
    }
}
