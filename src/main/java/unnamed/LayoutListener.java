package unnamed;

/**
 * Told of layouts; LayoutHost names it without adding members.
 */
public interface LayoutListener {
}
