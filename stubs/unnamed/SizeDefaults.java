package unnamed;

/**
 * Stand-in for the box size that the composable lambda gives its node: unspecified (NaN) both ways.
 */
public final class SizeDefaults {
    public static final float width = Float.NaN;
    public static final float height = Float.NaN;

    private SizeDefaults() {
    }
}
