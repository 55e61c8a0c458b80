package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the recompose block of a two-argument composable lambda: replays it forced.
 */
public final class RestartTwoArgsLambda implements Function2<Object, Object, Object> {
    public final int flags;
    public final ComposeLambdaWrapper lambda;
    public final Object first;
    public final Object second;

    public RestartTwoArgsLambda(int flags, int id, ComposeLambdaWrapper lambda, Object first, Object second) {
        this.flags = flags;
        this.lambda = lambda;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return lambda.renderWithTwoArgs(first, second, (androidx.compose.runtime.Composer) composer, flags | 1);
    }
}
