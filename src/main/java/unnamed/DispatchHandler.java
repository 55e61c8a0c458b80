package unnamed;

/**
 * Handles an event's dispatch.
 */
public interface DispatchHandler {
}
