/*
 * A single Vector2 at (0, 0), shared by every caller that reads ZERO.
 */
package unnamed;

/**
 * The village's origin on the ground.
 */
public final class Origin {
    public static final Vector2 ZERO = new Vector2(0.0f, 0.0f);

    private Origin() {
    }
}
