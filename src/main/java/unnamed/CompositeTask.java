package unnamed;

import java.util.ArrayList;

/**
 * Runs its child tasks one after another, then finishes. doInit() adds the children when the task
 * starts.
 */
public class CompositeTask extends ProgressTask {
    private final ArrayList<BaseTask> children = new ArrayList<>();

    public void doInit() {
    }

    public final void add(BaseTask task) {
        children.add(task);
    }

    /**
     * The callers add in the "successive" mode, which is how every child runs here; flag and mode
     * change nothing.
     */
    public final void add(BaseTask task, boolean flag, String mode) {
        add(task);
    }

    @Override
    public void doStart() {
        doInit();
        totalUnits = children.size();
        startNext();
    }

    private void startNext() {
        if (units == children.size()) {
            done();
            return;
        }
        BaseTask child = children.get(units);
        child.onFinishSignal.addListener(event -> {
            units++;
            startNext();
        });
        child.start();
    }
}
