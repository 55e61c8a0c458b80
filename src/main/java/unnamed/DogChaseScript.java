package unnamed;

/**
 * The dog eyes the cat; after two seconds it chases it, and the cat runs off.
 */
public final class DogChaseScript extends Command {
    public final Cat partner;
    private final ScriptTimer timer = new ScriptTimer();
    private RenderPart child;

    public DogChaseScript(Cat partner) {
        super("dog_chase");
        this.partner = partner;
    }

    public final ScriptTimer getTimer() {
        return timer;
    }

    public final Cat getPartner() {
        return partner;
    }

    @Override
    public void attach() {
        GroundActor dog = (GroundActor) getActor();
        dog.setDirection(partner.getWorldX() > dog.getWorldX() ? 2 : 1);
        dog.idle(-1);
        timer.schedule(2000L, () -> new TaskLambda(this, 14).invoke(null));
    }

    /**
     * Runs the part on the dog in place of the one it ran; the chase ends with it.
     */
    public final void runChild(RenderPart part, Object unused) {
        if (child != null) {
            child.stop();
        }
        child = part;
        part.setOwner(getActor());
        part.start();
    }

    @Override
    public void update(long delta) {
        timer.tick(delta);
        if (child != null) {
            child.tick(delta);
            if (child.isFinished()) {
                finish();
            }
        }
    }

    @Override
    public void detach() {
        if (child != null) {
            child.stop();
        }
    }
}
