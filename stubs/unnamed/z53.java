package unnamed;

/**
 * Stand-in under this name for the modifier element that the card puts first (a plain element).
 */
public final class z53 implements androidx.compose.ui.Modifier {
    public static final z53 a = new z53();

    private z53() {
    }
}
