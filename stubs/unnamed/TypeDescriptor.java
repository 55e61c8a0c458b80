package unnamed;

/**
 * Stand-in for kotlinx.serialization's SerialDescriptor: kind, serial name and element
 * descriptors.
 */
public interface TypeDescriptor {
    TypeKind getKind();

    String getName();

    TypeDescriptor getElementDescriptor(int index);

    String elementName(int index);
}
