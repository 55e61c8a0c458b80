package unnamed;

/**
 * Stand-in under this name for Kotlin's DefaultConstructorMarker, the extra parameter of
 * synthetic constructors.
 */
public final class ConstructorMarker {
}
