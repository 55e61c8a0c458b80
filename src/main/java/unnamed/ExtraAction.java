/*
 * An enum with the single value DELAY.
 */
package unnamed;

/**
 * What a spine-load callback hands back to its caller once it has run.
 */
public enum ExtraAction {
    DELAY
}
