package unnamed;

import kotlin.text.StringsKt;

/**
 * Stand-in under this name for Kotlin's trimIndent; hands on to kotlin.text.
 */
public final class TextBlocks {
    private TextBlocks() {
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
