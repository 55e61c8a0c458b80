/*
 * Has a single value, DEFAULT.
 */
package unnamed;

/**
 * The modes of the arena; DEFAULT unless one is chosen.
 */
public enum ArenaMode {
    DEFAULT
}
