package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a composable function of no arguments (composer, changed): a Function2.
 */
public interface ComposableFunction2 extends Function2<Object, Object, Object> {
}
