package unnamed;

/**
 * Stand-in under this name for kotlinx.serialization's SerialDescriptor.
 */
public interface cv4 {
}
