package unnamed;

/**
 * The style that a content composable is given.
 */
public final class ContentStyle {
}
