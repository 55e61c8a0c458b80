/*
 * The sides an activity may face, where BOTH allows either side.
 */
package unnamed;

/**
 * The sides an activity may face.
 */
public enum Direction {
    LEFT,
    RIGHT,
    BOTH
}
