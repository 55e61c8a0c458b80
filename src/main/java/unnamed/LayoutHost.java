/*
 * Adds no members; it is a LayoutListener under a separate type.
 */
package unnamed;

public interface LayoutHost extends LayoutListener {
}
