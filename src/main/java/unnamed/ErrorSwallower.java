/*
 * An ErrorHandlerBase that wraps another handler and never swallows a throwable, because
 * shouldSwallow always returns false.
 */
package unnamed;

public final class ErrorSwallower extends ErrorHandlerBase {
    public ErrorSwallower(ErrorHandler errorHandler) {
        super(errorHandler);
    }

    @Override
    public final boolean shouldSwallow(Throwable th) {
        return false;
    }
}
