package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in under this name for Kotlin's Intrinsics: c is areEqual, Q throws for an uninitialized
 * lateinit property. h, under the same short name, is Compose's clickable modifier.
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

    /** The indication over the interaction source, then the click element. */
    public static Modifier h(Modifier modifier, vb3 source, PointerSheet indication, boolean enabled, Object role, gp1 onClick, int defaults) {
        return modifier.then(SheetModifiers.create(source, indication)).then(new SheetDragModifier(source, null, enabled, null, onClick));
    }
}
