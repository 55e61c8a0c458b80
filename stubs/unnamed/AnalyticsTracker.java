package unnamed;

/**
 * Stand-in for the analytics service's event tracker; none is installed unless a test sets
 * Analytics.tracker.
 */
public interface AnalyticsTracker {
    void logEvent(String name, java.util.HashMap<String, String> params);
}
