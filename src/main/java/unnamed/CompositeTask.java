/*
 * Progress task that runs its children one by one in the order they were added. units is both the
 * index of the next child and the progress count, and totalUnits is set to the number of children
 * when the task starts. Each child's finish starts the next one until all have run, and then the
 * task is done. Cancelling or an error marks it cancelled, so the finish listeners stop starting
 * more children.
 */
package unnamed;

import java.util.ArrayList;

import rs.core.RsError;

/**
 * Runs its child tasks one after another, then finishes. doInit() adds the children when the task
 * starts.
 */
public class CompositeTask extends ProgressTask {
    private final ArrayList<BaseTask> children = new ArrayList<>();
    private boolean cancelled;
    /**
     * Only stored here; the start logic in this class does not read it.
     */
    protected boolean watcher;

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
        // Counted after doInit(), so children added there are included; with no children at all
        // the task is done at once.
        totalUnits = children.size();
        startNext();
    }

    private void startNext() {
        // With 3 children, units goes 0, 1, 2 as each child starts; when the third finishes it is
        // 3, which equals the size, so the task is done.
        if (units == children.size()) {
            done();
            return;
        }
        BaseTask child = children.get(units);
        // Each child gets its own listener, which moves on to the next child only if the task is
        // not cancelled.
        child.onFinishSignal.addListener(event -> {
            if (cancelled) {
                return;
            }
            units++;
            startNext();
        });
        // The listener is added before start(), so a child that finishes inside start() is still
        // seen.
        child.start();
    }

    /**
     * Finishes the task at once; the children that did not run yet never start.
     */
    public final void cancel() {
        cancelled = true;
        // done() is called at once; a child that is running is left alone, and its finish is
        // ignored.
        done();
    }

    public final boolean isCancelled() {
        return cancelled;
    }

    /**
     * A watcher does not start its work: it waits for the work that another owner starts.
     */
    public final void setWatcher(boolean watcher) {
        this.watcher = watcher;
    }

    /**
     * What the task made, such as the intent of a share, and what it works on.
     */
    public Object result;
    public Object info;

    public CompositeTask() {
    }

    public CompositeTask(Object info) {
        this.info = info;
    }

    /**
     * The children that did not run yet never start.
     */
    @Override
    public void errorFinish(RsError error) {
        cancelled = true;
        // The flag is set before the error is passed on, so a child finishing later does not start
        // the next one.
        super.errorFinish(error);
    }
}
