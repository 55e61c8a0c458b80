package unnamed;

/**
 * Stand-in for a composable function of four arguments.
 */
public interface ComposableFunction6 {
    Object invoke(Object first, Object second, Object third, Object fourth, Object composer, Object changed);
}
