package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for kotlinx.serialization's ClassSerialDescriptorBuilder: the element names and
 * descriptors of a descriptor being built.
 */
public final class DescriptorBuilder {
    public final String name;
    public final ArrayList<String> elementNames = new ArrayList<>();
    public final ArrayList<TypeDescriptor> elementDescriptors = new ArrayList<>();

    public DescriptorBuilder(String name) {
        this.name = name;
    }

    public static void addElement(DescriptorBuilder builder, String name, TypeDescriptor descriptor) {
        // Duplicate names are kept; the library's builder throws IllegalArgumentException on one.
        builder.elementNames.add(name);
        builder.elementDescriptors.add(descriptor);
    }
}
