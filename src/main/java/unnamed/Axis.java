/*
 * Has two values for which way a walk runs.
 */
package unnamed;

/**
 * The orientation of a walk.
 */
public enum Axis {
    HORIZONTAL,
    VERTICAL
}
