package unnamed;

/**
 * Stand-in for kotlinx.serialization's generated descriptor: a serial name and the names of its
 * elements (names, filled by the serializer that builds it).
 */
public abstract class TypeDescriptorBase implements TypeDescriptor {
    public final String name;
    public final String[] names;

    public TypeDescriptorBase(String name, Object generatedSerializer, int elementsCount) {
        this.name = name;
        this.names = new String[elementsCount];
        java.util.Arrays.fill(this.names, "[UNINITIALIZED]");
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String elementName(int index) {
        return this.names[index];
    }
}
