package unnamed;

/**
 * A screen that shows nothing over the landscape.
 */
public final class EmptyScreen {
}
