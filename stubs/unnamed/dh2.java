package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Stand-in under this name for Kotlin's lambda base class; hands on to kotlin.jvm.internal.Lambda.
 */
public abstract class dh2 extends Lambda<Object> {
    public dh2(int arity) {
        super(arity);
    }
}
