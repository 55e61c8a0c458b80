package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in under this name for Kotlin's Function2; hands on to kotlin.jvm.functions.Function2.
 */
public interface wp1 extends Function2<Object, Object, Object> {
}
