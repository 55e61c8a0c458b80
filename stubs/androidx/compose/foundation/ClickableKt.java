package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import unnamed.PointerSheet;
import unnamed.SheetDragModifier;
import unnamed.SheetModifiers;

/**
 * Stand-in for Compose's clickable modifier.
 */
public final class ClickableKt {
    private ClickableKt() {
    }

    /** The indication over the interaction source, then the click element. */
    public static Modifier clickable(Modifier modifier, MutableInteractionSource source, PointerSheet indication, boolean enabled, Object role, Function0<Object> onClick, int defaults) {
        // Role and defaults are ignored here; Compose's clickable sets role in semantics.
        return modifier.then(SheetModifiers.create(source, indication)).then(new SheetDragModifier(source, null, enabled, null, onClick));
    }
}
