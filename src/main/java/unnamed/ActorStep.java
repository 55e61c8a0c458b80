/*
 * Attaching starts animationName as a loop on its owner, or nothing when no name is set; offset
 * starts as a zero vector.
 */
package unnamed;

/**
 * A step that plays its animation in a loop while it moves the actor.
 */
public abstract class ActorStep extends RenderPart {
    public String animationName;
    public FloatVector offset = new FloatVector(0.0f, 0.0f, 0.0f);

    @Override
    public void attach() {
        if (animationName != null) {
            GroundActor.playLoop$default((GroundActor) getOwner(), animationName, true, 0);
        }
    }
}
