/*
 * Immutable pairing of a RepositoryListener with a maximum item count; no items are stored here.
 */
package unnamed;

/**
 * Room for up to maxSize items of a repository, which the listener serves.
 */
public final class ItemCache {
    public final RepositoryListener listener;
    public final int maxSize;

    public ItemCache(RepositoryListener listener, int maxSize) {
        this.listener = listener;
        this.maxSize = maxSize;
    }
}
