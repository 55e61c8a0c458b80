package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the recompose block of the composable lambda with an object and six ints: replays
 * it forced.
 */
public final class RestartSixArgsLambda implements Function2<Object, Object, Object> {
    public final ComposeLambdaWrapper lambda;
    public final Object first;
    public final Integer[] ints;
    public final int flags;

    public RestartSixArgsLambda(ComposeLambdaWrapper lambda, Object first, Integer num, Integer num2, Integer num3, Integer num4, Integer num5, Integer num6, int flags) {
        this.lambda = lambda;
        this.first = first;
        this.ints = new Integer[] {num, num2, num3, num4, num5, num6};
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return lambda.renderWithSixArgs(first, ints[0], ints[1], ints[2], ints[3], ints[4], ints[5], (androidx.compose.runtime.Composer) composer, flags | 1);
    }
}
