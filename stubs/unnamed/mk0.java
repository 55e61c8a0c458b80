package unnamed;

/**
 * Stand-in under this name for kotlinx.serialization's CompositeEncoder: a ends the structure.
 */
public interface mk0 {
    void a(cv4 descriptor);
}
