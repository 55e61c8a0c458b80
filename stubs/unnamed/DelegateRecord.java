package unnamed;

/**
 * Stand-in for Compose's lookahead delegate of a node coordinator: its position (x and y ints
 * packed) and lines.
 */
public final class DelegateRecord {
    public long position;
    public final ValueNode.Result result = new ValueNode.Result();

    public ValueNode.Result getResult() {
        return result;
    }

    public int getValue(PropertyKey key) {
        return result.value(key);
    }
}
