package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the enum descriptor's lazy element builder: one object descriptor per entry,
 * named owner.entry.
 */
public final class TypeDescriptorFactory implements Function0<Object> {
    public final int count;
    public final String name;
    public final TypeDescriptorBase owner;

    public TypeDescriptorFactory(int count, String name, TypeDescriptorBase owner) {
        this.count = count;
        this.name = name;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        TypeDescriptor[] elements = new TypeDescriptor[this.count];
        for (int i = 0; i < this.count; i++) {
            elements[i] = new TypeDescriptorBase(this.name + "." + this.owner.names[i], null, 0) {
                public TypeKind getKind() {
                    return TypeKinds.OBJECT;
                }

                public TypeDescriptor getElementDescriptor(int index) {
                    throw new IndexOutOfBoundsException(String.valueOf(index));
                }
            };
        }
        return elements;
    }
}
