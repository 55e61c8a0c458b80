/*
 * Holds the repository it was built with; it has no other state or behavior.
 */
package unnamed;

/**
 * Ties an item cache to its repository.
 */
public final class RepositoryListener {
    public final ItemsRepository repository;

    public RepositoryListener(ItemsRepository repository) {
        this.repository = repository;
    }
}
