package unnamed;

/**
 * Stand-in for Compose's Recomposer.State.
 */
public enum RecomposerPhase {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
