package unnamed;

import kotlin.ResultKt;

/**
 * Kotlin's Result under the name the callers use: a failure is the stdlib's failure value, which
 * a continuation is resumed with.
 */
public final class Results {
    private Results() {
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
