package unnamed;

/**
 * Stand-in for kotlinx.coroutines' Job, the parent an ErrorHandlerBase reports to.
 */
public interface ErrorHandler {
    /**
     * Told that a load ended; a job takes nothing from it.
     */
    default void handle() {
    }
}
