package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a content function (composer, changed): a Function2.
 */
public interface ContentFunction extends Function2<Object, Object, Object> {
}
