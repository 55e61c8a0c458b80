package unnamed;

import kotlin.text.StringsKt;

/**
 * Stand-in under this name for Kotlin's lastIndexOf with its defaults; hands on to kotlin.text.
 */
public final class StringSearch {
    private StringSearch() {
    }

    public static int lastIndexOf(String text, int defaults, String string) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }
}
