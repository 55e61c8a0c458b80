/*
 * Two constants, Horizontal and Vertical, for choosing an axis.
 */
package unnamed;

public enum Orientation {
    Horizontal,
    Vertical
}
