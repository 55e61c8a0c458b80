package unnamed;

/**
 * A result that holds nothing.
 */
public final class EmptyResult {
}
