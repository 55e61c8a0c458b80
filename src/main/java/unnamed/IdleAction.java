/*
 * RenderPart that idles its owner, which must be a GroundActor, when attached, then finishes at
 * once.
 */
package unnamed;

/**
 * The actor stands idle where it is, and the step ends.
 */
public final class IdleAction extends RenderPart {
    @Override
    public void attach() {
        ((GroundActor) getOwner()).idle(-1);
        // Finishes within the same attach call, so the step takes no time.
        finish();
    }
}
