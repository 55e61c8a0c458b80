package unnamed;

/**
 * Work that an event posts to its owner's thread.
 */
public interface EventListener extends Runnable {
}
