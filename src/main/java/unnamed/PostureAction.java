/*
 * A render part that sets its owner's posture and finishes within attach; the owner must be a Pig.
 */
package unnamed;

/**
 * Puts the pig into the posture and ends.
 */
public final class PostureAction extends RenderPart {
    public final Posture posture;

    public PostureAction(Posture posture, int defaults) {
        this.posture = posture;
    }

    @Override
    public void attach() {
        ((Pig) getOwner()).setPosture(posture);
        finish();
    }
}
