package unnamed;

/**
 * Stand-in for kotlinx.coroutines' JobImpl: a job under parent; shouldSwallow says whether a
 * child's failure (childCancelled) is taken up instead of cancelling this job.
 */
public abstract class ErrorHandlerBase implements ErrorHandler {
    public final ErrorHandler parent;

    public ErrorHandlerBase(ErrorHandler parent) {
        this.parent = parent;
    }

    public abstract boolean shouldSwallow(Throwable cause);
}
