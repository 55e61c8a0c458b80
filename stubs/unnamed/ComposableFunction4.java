package unnamed;

/**
 * Stand-in for a composable function of two arguments, called through invoke3.
 */
public interface ComposableFunction4 {
    Object invoke3(Object first, Object second, Object composer, Object changed);
}
