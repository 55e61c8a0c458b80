package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the recompose block of a one-argument composable lambda: replays it forced.
 */
public final class RestartArgLambda implements Function2<Object, Object, Object> {
    public final ComposeLambdaWrapper lambda;
    public final Object first;
    public final int flags;

    public RestartArgLambda(ComposeLambdaWrapper lambda, Object first, int flags, int id) {
        this.lambda = lambda;
        this.first = first;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return lambda.renderWithArg(first, (androidx.compose.runtime.Composer) composer, flags | 1);
    }
}
