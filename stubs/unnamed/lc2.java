package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in under this name for Kotlin's Intrinsics: c is areEqual, Q throws for an uninitialized
 * lateinit property.
 */
public final class lc2 {
    private lc2() {
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void Q(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
