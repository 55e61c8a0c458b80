package unnamed;

import kotlin.text.StringsKt;

/**
 * Stand-in under this name for Kotlin's text functions: J is trimIndent.
 */
public final class b95 {
    private b95() {
    }

    public static String J(String text) {
        return StringsKt.trimIndent(text);
    }
}
