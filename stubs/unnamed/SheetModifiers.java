package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

/**
 * Stand-in for Compose's indication modifier element: the interaction source and the indication it
 * draws.
 */
public final class SheetModifiers implements Modifier {
    public final MutableInteractionSource source;
    public final PointerSheet indication;

    /**
     * Only stores both; unlike Compose's indication modifier, nothing here draws.
     */
    public SheetModifiers(MutableInteractionSource source, PointerSheet indication) {
        this.source = source;
        this.indication = indication;
    }

    public static Modifier create(MutableInteractionSource source, PointerSheet indication) {
        return new SheetModifiers(source, indication);
    }
}
