package unnamed;

/**
 * Stand-in for a composable function of an object and six ints, called through invoke2.
 */
public interface ComposableFunction9 {
    Object invoke2(Object first, Integer num, Integer num2, Integer num3, Integer num4, Integer num5, Integer num6, Object composer, Integer changed);
}
