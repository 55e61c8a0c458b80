package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Compose's node coordinator: its layer matrix, its position in the parent (x and y
 * ints packed), the alignment lines it measured.
 */
public final class ValueNode {
    public ValueSource valueSource;
    public long position;
    public ValueNode parent;
    public DelegateRecord delegate;
    public final Result result = new Result();

    public DelegateRecord getDelegate() {
        return delegate;
    }

    public Result getResult() {
        return result;
    }

    public int getValue(PropertyKey key) {
        return result.value(key);
    }

    public static final class Result {
        public final HashMap values = new HashMap();

        public Map getValueMap() {
            return values;
        }

        /** The measured position of the line; Integer.MIN_VALUE when it has none. */
        public int value(PropertyKey key) {
            Object value = values.get(key);
            return value == null ? Integer.MIN_VALUE : ((Number) value).intValue();
        }
    }
}
