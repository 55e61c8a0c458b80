package unnamed;

/**
 * What grandpa's snow angels activity is started with.
 */
public final class SnowAngelsArgs {
}
