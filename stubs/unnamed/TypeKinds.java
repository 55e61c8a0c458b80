package unnamed;

/**
 * Stand-in for kotlinx.serialization's SerialKind constants: ENUM is the enum kind,
 * OBJECT the kind of its entries.
 */
public final class TypeKinds extends TypeKind {
    public static final TypeKinds ENUM = new TypeKinds("ENUM");
    public static final TypeKinds OBJECT = new TypeKinds("OBJECT");

    private TypeKinds(String name) {
        super(name);
    }
}
