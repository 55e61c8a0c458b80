/*
 * Has the single constant STAND, so a switch over it has one case.
 */
package unnamed;

/**
 * How a pet stands.
 */
public enum Stance {
    STAND
}
