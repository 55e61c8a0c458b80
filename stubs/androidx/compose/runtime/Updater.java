package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for Compose's Updater: set.
 */
public final class Updater {
    private Updater() {
    }

    /** Sets the value on the current node when inserting or when it differs from the remembered one. */
    public static void set(Function2<Object, Object, Object> updater, Composer composer, Object value) {
        ComposerImpl c = (ComposerImpl) composer;
        if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, updater);
        }
    }
}
