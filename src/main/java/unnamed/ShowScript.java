package unnamed;

/**
 * Shows the actor, standing idle.
 */
public final class ShowScript extends Command {
    public ShowScript() {
        super("show");
    }

    @Override
    public void attach() {
        GroundActor actor = (GroundActor) getActor();
        actor.hidden = false;
        actor.setVisible(true);
        actor.idle(-1);
        finish();
    }
}
