package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in under this name for kotlin.Lazy; hands on to LazyKt.lazy.
 */
public final class ac5 {
    private final Lazy<Object> lazy;

    public ac5(Function0<Object> initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
