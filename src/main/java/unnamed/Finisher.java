/*
 * A single-method interface, so a lambda can implement it.
 */
package unnamed;

/**
 * Ends its work at once.
 */
public interface Finisher {
    void finishNow();
}
