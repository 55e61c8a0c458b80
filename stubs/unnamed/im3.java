package unnamed;

/**
 * Stand-in under this name for the modifier that the box's caller passes.
 */
public interface im3 extends androidx.compose.ui.Modifier {
}
