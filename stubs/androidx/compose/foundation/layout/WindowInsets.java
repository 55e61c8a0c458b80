package androidx.compose.foundation.layout;

/**
 * Stand-in for Compose's WindowInsets: left, top, right and bottom in pixels.
 */
public final class WindowInsets {
    /**
     * Fixed pixel fields here; Compose's WindowInsets is an interface with Density-taking getters.
     */
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public WindowInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsets && ((WindowInsets) other).left == left && ((WindowInsets) other).top == top
                && ((WindowInsets) other).right == right && ((WindowInsets) other).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
