package unnamed;

/**
 * The actor drops its sign and runs off along the bench.
 */
public final class SignCommand extends Command {
    public final GroundActor actor;

    public SignCommand(GroundActor actor) {
        super("sign");
        this.actor = actor;
    }

    @Override
    public void attach() {
        new CaseAction(this, 13).invoke(null);
        finish();
    }
}
