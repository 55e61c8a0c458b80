package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the draw block that a node coordinator runs while its reads are observed.
 */
public interface ObserverHandler extends Function0<Object> {
}
