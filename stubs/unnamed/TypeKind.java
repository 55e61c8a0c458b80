package unnamed;

/**
 * Stand-in for kotlinx.serialization's SerialKind.
 */
public class TypeKind {
    public final String name;

    public TypeKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
