package unnamed;

/**
 * Stand-in for a composable function arity that the composable lambda declares; nothing calls it
 * here.
 */
public interface ComposableFunction18 {
}
