package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the recompose block of a four-argument composable lambda: replays it forced.
 */
public final class RestartFourArgsLambda implements Function2<Object, Object, Object> {
    public final ComposeLambdaWrapper lambda;
    public final Object[] args;
    public final int flags;

    public RestartFourArgsLambda(ComposeLambdaWrapper lambda, Object first, Object second, Object third, Object fourth, int flags, int id) {
        this.lambda = lambda;
        this.args = new Object[] {first, second, third, fourth};
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return lambda.renderWithFourArgs(args[0], args[1], args[2], args[3], (androidx.compose.runtime.Composer) composer, flags | 1);
    }
}
