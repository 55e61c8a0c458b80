package unnamed;

/**
 * Stand-in for the saved-state registry's lifecycle observer: saving is allowed while the owner is
 * started.
 */
public final class AttachObserver {
    public final SavedStateRestorer restorer;

    public AttachObserver(SavedStateRestorer restorer, int kind) {
        this.restorer = restorer;
    }

    public void onStateChanged(LifecycleStage from, LifecycleStage to) {
        if (to == LifecycleStage.STARTED || from == LifecycleStage.STARTED && to == LifecycleStage.CREATED) {
            restorer.isEnabled = to == LifecycleStage.STARTED;
        }
    }
}
