package unnamed;

/**
 * Stand-in for the analytics service the app uses unless another is set.
 */
public final class DefaultAnalytics extends Analytics {
}
