package unnamed;

/**
 * Stand-in for the modifier that the box's caller passes.
 */
public interface BoxModifier extends androidx.compose.ui.Modifier {
}
