/*
 * On any event, forwards the master task's current and total units to the tracker's progress
 * method; a null master task goes to Preconditions.fail first.
 */
package unnamed;

public final class ProgressEventListener implements OnEventListener {
    public final TaskProgressTracker progressTask;

    public ProgressEventListener(TaskProgressTracker task) {
        progressTask = task;
    }

    @Override
    public final void onEvent(Object event) {
        ProgressTask masterTask = this.progressTask.getMasterTask();
        if (masterTask == null) {
            Preconditions.fail("Required value was null.");
        }
        this.progressTask.progress(masterTask.getUnits(), masterTask.getTotalUnits());
    }
}
