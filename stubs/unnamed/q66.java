package unnamed;

/**
 * Stand-in under this name for Compose's WindowInsets: left, top, right and bottom in pixels.
 */
public final class q66 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public q66(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q66 && ((q66) other).left == left && ((q66) other).top == top
                && ((q66) other).right == right && ((q66) other).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
