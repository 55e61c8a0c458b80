/*
 * Holds one setting, inertia, which starts as Inertia.NORMAL.
 */
package unnamed;

/**
 * How a command moves its actor.
 */
public final class MoveOptions {
    public Inertia inertia = Inertia.NORMAL;
}
