package unnamed;

/**
 * Stand-in under this name for kotlinx.serialization's CompositeDecoder: q decodes element index
 * with a serializer.
 */
public interface lk0 {
    Object q(cv4 descriptor, int index, ig2 serializer, Object previous);
}
