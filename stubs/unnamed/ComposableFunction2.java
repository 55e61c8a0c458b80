package unnamed;

/**
 * Stand-in for a composable function of no arguments (composer, changed): a Function2.
 */
public interface ComposableFunction2 extends wp1 {
}
