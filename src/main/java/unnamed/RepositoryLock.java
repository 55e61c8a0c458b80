/*
 * A mutable flag, set in the constructor and changed directly through isLocked.
 */
package unnamed;

/**
 * Whether a repository is locked against loads.
 */
public final class RepositoryLock {
    public boolean isLocked;

    public RepositoryLock(boolean isLocked) {
        this.isLocked = isLocked;
    }
}
