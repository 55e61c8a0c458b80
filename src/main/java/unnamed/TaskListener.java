/*
 * Advances a ChainedTaskGroup when the part it is running reports its finish.
 */
package unnamed;

/**
 * Listens to the finish of the part a chained group runs, and starts the group's next part.
 */
public final class TaskListener implements OnEventListener<Object> {
    public final ChainedTaskGroup group;
    public final int kind;

    public TaskListener(ChainedTaskGroup group, int kind) {
        this.group = group;
        this.kind = kind;
    }

    @Override
    public void onEvent(Object finished) {
        RenderPart part = (RenderPart) finished;
        // Unsubscribes first, so each part can advance the group at most once.
        part.onFinish.remove(this);
        // A finish from a part that is no longer active is ignored. Clearing active before
        // startNext lets the next part take its place.
        if (group.active == part) {
            group.active = null;
            group.startNext();
        }
    }
}
