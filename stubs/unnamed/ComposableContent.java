package unnamed;

/**
 * Stand-in for Compose's Android owner view that provides the composition locals.
 */
public interface ComposableContent {
}
