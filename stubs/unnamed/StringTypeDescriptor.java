package unnamed;

/**
 * Stand-in for kotlinx.serialization's String descriptor.
 */
public final class StringTypeDescriptor {
    public static final TypeDescriptor descriptor = DescriptorFactory.build("kotlin.String", new TypeKind("STRING"), new TypeDescriptor[0]);

    private StringTypeDescriptor() {
    }
}
