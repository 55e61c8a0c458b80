/*
 * A track that sets its owner's direction in attach and finishes at once, without waiting for a
 * frame.
 */
package unnamed;

/**
 * Turns the actor to face the direction (1 left, 2 right), and ends.
 */
public final class Play extends Track {
    public final int direction;

    public Play(int direction) {
        this.direction = direction;
    }

    @Override
    public void attach() {
        getOwner().setDirection(direction);
        finish();
    }
}
