/*
 * Two-valued switch between a normal walk and one without inertia.
 */
package unnamed;

/**
 * Whether a walk speeds up and slows down at its ends.
 */
public enum Inertia {
    NORMAL,
    NO_INERTIA
}
