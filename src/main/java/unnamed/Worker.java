package unnamed;

/**
 * Work that stops at its next step once cancelRequested is set.
 */
public final class Worker {
    public volatile boolean cancelRequested;
}
