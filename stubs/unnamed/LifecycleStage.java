package unnamed;

/**
 * Stand-in for AndroidX's Lifecycle.State.
 */
public enum LifecycleStage {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
