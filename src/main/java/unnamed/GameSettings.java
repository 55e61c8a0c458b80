/*
 * Holds a single public value of any type, null until it is set.
 */
package unnamed;

/**
 * The settings of a game.
 */
public final class GameSettings {
    public Object value;
}
