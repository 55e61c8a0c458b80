package unnamed;

/**
 * Stand-in for kotlinx.serialization's SerialKind.CONTEXTUAL and PolymorphicKind.OPEN.
 */
public final class DescriptorKinds {
    public static final TypeKind contextual = new TypeKind("CONTEXTUAL");
    public static final TypeKind open = new TypeKind("OPEN");

    private DescriptorKinds() {
    }
}
