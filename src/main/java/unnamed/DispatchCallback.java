/*
 * A single callback with no arguments.
 */
package unnamed;

/**
 * Runs when an event's dispatch is complete.
 */
public interface DispatchCallback {
    void run();
}
