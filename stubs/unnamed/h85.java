package unnamed;

/**
 * Stand-in under this name for kotlinx.serialization's AbstractEncoder: v encodes element index
 * with a serializer.
 */
public abstract class h85 implements ba1, mk0 {
    public abstract void v(cv4 descriptor, int index, ig2 serializer, Object value);
}
