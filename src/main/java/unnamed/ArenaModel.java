/*
 * Holds one selected object, null until something sets it, with no type check.
 */
package unnamed;

/**
 * An arena's selected item.
 */
public final class ArenaModel {
    public Object selection;
}
