package unnamed;

/**
 * Stand-in for Compose's ModifierNodeElement: creates its node and updates it in place.
 */
public abstract class ModifierElement implements androidx.compose.ui.Modifier {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
