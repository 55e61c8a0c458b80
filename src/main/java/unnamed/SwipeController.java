/*
 * Packs a move kind and a packed-float offset into one long array and dispatches it to the onSwipe
 * listeners.
 */
package unnamed;

/**
 * Hands swipe offsets to its listener, with the kind of the move.
 */
public final class SwipeController {
    public final EventDispatcher onSwipe = new EventDispatcher();

    /**
     * offset is a packed pair of floats (see MathUtils.offset).
     */
    public final void dispatch(int kind, long offset) {
        // Listeners receive two longs: index 0 is the kind widened to long, and index 1 is the
        // offset.
        onSwipe.dispatch(new long[] {kind, offset});
    }
}
