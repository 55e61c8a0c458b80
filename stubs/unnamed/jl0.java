package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in under this name for Compose's layout node factory: each call makes a new node (its
 * properties by name).
 */
public final class jl0 implements Function0<Object> {
    @Override
    public Object invoke() {
        return new java.util.HashMap<String, Object>();
    }
}
