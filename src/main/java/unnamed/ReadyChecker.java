/*
 * A single readiness check; each implementation decides what ready means.
 */
package unnamed;

/**
 * Tells whether something is ready for use.
 */
public interface ReadyChecker {
    boolean isReady();
}
