package unnamed;

/**
 * Stand-in under this name for Compose's Density: F converts dp to pixels.
 */
public final class ty0 {
    public final float density;

    public ty0(float density) {
        this.density = density;
    }

    public float F(float dp) {
        return dp * density;
    }
}
