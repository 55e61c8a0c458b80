/*
 * Gives access to the ThreadController whose thread runs this object's work.
 */
package unnamed;

/**
 * An object whose work runs on a thread controller's thread.
 */
public interface ThreadOwner {
    ThreadController getThreadController();
}
