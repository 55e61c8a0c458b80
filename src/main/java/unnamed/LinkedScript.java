/*
 * While the linked part runs, keeps its actor idle, and listens for the linked part's finish
 * through a TaskLambda.
 */
package unnamed;

/**
 * Keeps the actor in its idle while the linked part runs, and is cancelled with it.
 */
public final class LinkedScript extends Command {
    public final RenderPart linked;
    private final TaskLambda onLinkedFinish = new TaskLambda(this, 8);

    public LinkedScript(RenderPart linked) {
        super("linked");
        this.linked = linked;
    }

    @Override
    public void attach() {
        ((GroundActor) getActor()).idle(-1);
        linked.onFinish.add(onLinkedFinish);
    }

    @Override
    public void detach() {
        // The listener added in attach is removed here, so a linked part finishing later no longer
        // reaches this script.
        linked.onFinish.remove(onLinkedFinish);
    }
}
