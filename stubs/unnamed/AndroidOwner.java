package unnamed;

/**
 * Stand-in for Compose's Android owner: its snapshot observer.
 */
public final class AndroidOwner {
    public final SnapshotSet snapshotObserver = new SnapshotSet();

    public SnapshotSet getSnapshotObserver() {
        return snapshotObserver;
    }
}
