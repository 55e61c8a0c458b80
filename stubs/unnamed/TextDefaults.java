package unnamed;

/**
 * Stand-in for the box's propagateMinConstraints argument (false) as the composable lambda reads
 * it.
 */
public final class TextDefaults {
    public static final boolean style = false;

    private TextDefaults() {
    }
}
