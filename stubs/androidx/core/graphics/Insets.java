package androidx.core.graphics;

/**
 * Stand-in for AndroidX core's Insets (an AAR); the code reads only the top inset.
 */
public final class Insets {
    /**
     * Only top is held, unlike AndroidX's Insets, which also has left, right and bottom.
     */
    public final int top;

    public Insets(int top) {
        this.top = top;
    }
}
