package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in under this name for Kotlin's Function1; hands on to kotlin.jvm.functions.Function1.
 */
public interface ip1 extends Function1<Object, Object> {
}
