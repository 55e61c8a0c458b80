package unnamed;

/**
 * Stand-in under this name for a range slider state: its start and end in pixels.
 */
public final class fb {
    public final Object startPx$delegate = new in3();
    public final Object endPx$delegate = new in3();
}
