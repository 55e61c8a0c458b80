package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in under this name for Compose's clickable modifier (h).
 */
public final class lc2 {
    private lc2() {
    }

    /** The indication over the interaction source, then the click element. */
    public static Modifier h(Modifier modifier, vb3 source, PointerSheet indication, boolean enabled, Object role, Function0<Object> onClick, int defaults) {
        return modifier.then(SheetModifiers.create(source, indication)).then(new SheetDragModifier(source, null, enabled, null, onClick));
    }
}
