package unnamed;

/**
 * What grandpa's swings activity is started with.
 */
public final class SwingsArgs {
}
