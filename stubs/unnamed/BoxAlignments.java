package unnamed;

/**
 * Stand-in for Compose's Alignment.Center.
 */
public final class BoxAlignments {
    public static final p9 center = new p9(0f, 0f);

    private BoxAlignments() {
    }
}
