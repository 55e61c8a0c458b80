package unnamed;

/**
 * The cat sits facing the dog until the dog's chase releases it and sends it running.
 */
public final class CatChaseScript extends Command {
    private Dog partner;
    private final ScriptTimer timer = new ScriptTimer();
    private RenderPart child;

    public CatChaseScript(Dog partner) {
        super("cat_chase");
        this.partner = partner;
    }

    public final ScriptTimer getTimer() {
        return timer;
    }

    public final Dog getPartner() {
        return partner;
    }

    /**
     * The cat no longer waits on the dog.
     */
    public final void release() {
        partner = null;
    }

    @Override
    public void attach() {
        GroundActor cat = (GroundActor) getActor();
        cat.setDirection(partner.getWorldX() > cat.getWorldX() ? 2 : 1);
        cat.idle(-1);
    }

    /**
     * Runs the part on the cat in place of the one it ran; the script ends with it.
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
