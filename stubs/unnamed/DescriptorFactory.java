package unnamed;

/**
 * Stand-in for kotlinx.serialization's buildSerialDescriptor: a descriptor of a serial name, a
 * kind and element descriptors; its text lists the elements with their serial names.
 */
public final class DescriptorFactory extends TypeDescriptorBase {
    private final TypeKind kind;
    private final TypeDescriptor[] elements;

    private DescriptorFactory(String name, TypeKind kind, String[] names, TypeDescriptor[] elements) {
        super(name, null, names.length);
        System.arraycopy(names, 0, this.names, 0, names.length);
        this.kind = kind;
        this.elements = elements;
    }

    /**
     * Neither build checks for a blank name or a CLASS kind, which buildSerialDescriptor rejects
     * with IllegalArgumentException.
     */
    public static TypeDescriptor build(String name, TypeKind kind, TypeDescriptor[] elements) {
        return new DescriptorFactory(name, kind, new String[0], elements);
    }

    static TypeDescriptor build(DescriptorBuilder builder, TypeKind kind) {
        return new DescriptorFactory(builder.name, kind, builder.elementNames.toArray(new String[0]),
                builder.elementDescriptors.toArray(new TypeDescriptor[0]));
    }

    @Override
    public TypeKind getKind() {
        return this.kind;
    }

    @Override
    public TypeDescriptor getElementDescriptor(int index) {
        return this.elements[index];
    }

    @Override
    public String toString() {
        MultiActionCallback element = new MultiActionCallback(this, 17);
        StringBuilder text = new StringBuilder(this.name).append('(');
        for (int i = 0; i < this.names.length; i++) {
            text.append(i == 0 ? "" : ", ").append(element.invoke(i));
        }
        return text.append(')').toString();
    }
}
