package unnamed;

/**
 * An event of a view.
 */
public final class ViewEvent {
}
