package unnamed;

/**
 * The companion of the app's random source, as scenes take it before a pick.
 */
public final class RandomsCompanion {
}
