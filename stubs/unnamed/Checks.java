package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in under this name for Kotlin's intrinsic checks; hands on to Intrinsics.
 */
public final class Checks {
    private Checks() {
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
