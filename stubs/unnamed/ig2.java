package unnamed;

/**
 * Stand-in under this name for kotlinx.serialization's KSerializer, as element serializer.
 */
public interface ig2 {
}
