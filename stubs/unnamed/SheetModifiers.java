package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Stand-in for Compose's indication modifier element: the interaction source and the indication it
 * draws.
 */
public final class SheetModifiers implements Modifier {
    public final vb3 source;
    public final PointerSheet indication;

    public SheetModifiers(vb3 source, PointerSheet indication) {
        this.source = source;
        this.indication = indication;
    }

    public static Modifier create(vb3 source, PointerSheet indication) {
        return new SheetModifiers(source, indication);
    }
}
