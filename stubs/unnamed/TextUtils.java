package unnamed;

import kotlin.text.StringsKt;

/**
 * Stand-in under this name for Kotlin's contains with its defaults; hands on to kotlin.text.
 */
public final class TextUtils {
    private TextUtils() {
    }

    public static boolean contains(String text, String other) {
        return StringsKt.contains(text, other, false);
    }

    /**
     * Stand-in for a coroutine launch: runs block at once.
     */
    public static void launch(Object scope, Object context, Runnable block, int defaults) {
        block.run();
    }
}
