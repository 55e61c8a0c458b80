package unnamed;

/**
 * The parameters that a content composable is given.
 */
public final class ContentConfig {
}
