package unnamed;

/**
 * What grandpa's photo activity is started with.
 */
public final class PhotoArgs {
}
