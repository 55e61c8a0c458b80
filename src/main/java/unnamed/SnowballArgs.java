package unnamed;

/**
 * What grandpa's snowball activity is started with.
 */
public final class SnowballArgs {
}
