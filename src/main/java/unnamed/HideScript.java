package unnamed;

/**
 * Hides the actor.
 */
public class HideScript extends Command {
    public HideScript() {
        super("hide");
    }

    @Override
    public void attach() {
        GroundActor actor = (GroundActor) getActor();
        actor.hidden = true;
        actor.setVisible(false);
        finish();
    }
}
