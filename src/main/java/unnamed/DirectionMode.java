/*
 * An enum with one mode, in which facing is chosen by direction.
 */
package unnamed;

/**
 * How an actor's facing is chosen.
 */
public enum DirectionMode {
    BY_DIRECTION
}
