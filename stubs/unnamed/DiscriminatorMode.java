package unnamed;

/**
 * Stand-in for kotlinx.serialization's ClassDiscriminatorMode.
 */
public enum DiscriminatorMode {
    NONE, ALL_JSON_OBJECTS, POLYMORPHIC
}
