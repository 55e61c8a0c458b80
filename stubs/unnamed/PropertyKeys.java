package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's FirstBaseline: a horizontal line where the smallest value wins.
 */
public final class PropertyKeys {
    public static final PropertyKey primary = new PropertyKey(true, new Min());

    private PropertyKeys() {
    }

    static final class Min implements Function2<Object, Object, Object> {
        @Override
        public Object invoke(Object first, Object second) {
            return Math.min(((Number) first).intValue(), ((Number) second).intValue());
        }
    }
}
