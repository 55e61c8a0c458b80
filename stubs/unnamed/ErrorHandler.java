package unnamed;

/**
 * Stand-in for kotlinx.coroutines' Job, the parent an ErrorHandlerBase reports to.
 */
public interface ErrorHandler {
}
