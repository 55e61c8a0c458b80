/*
 * A command that poses its GroundActor at one frame of the idle/default animation and finishes
 * inside attach, so it never lasts beyond that call.
 */
package unnamed;

/**
 * A test pose: the actor is shown at the given frame of its idle; force shows a hidden actor too.
 */
public class NamedTestScript extends Command {
    public final int startFrameIndex;
    public boolean force;

    public NamedTestScript(String name, int startFrameIndex) {
        super(name);
        this.startFrameIndex = startFrameIndex;
    }

    @Override
    public void attach() {
        GroundActor actor = (GroundActor) getActor();
        if (force) {
            actor.hidden = false;
        }
        // Visibility is read after force may have cleared hidden, so a hidden actor stays
        // invisible unless force is set.
        actor.setVisible(!actor.hidden);
        actor.setAnimationFrame(0, startFrameIndex, "idle/default");
        finish();
    }
}
