package unnamed;

import kotlin.reflect.KClass;

/**
 * Stand-in for kotlinx.serialization's PolymorphicSerializer: its descriptor has a "type" and a
 * contextual "value" element of the base class.
 */
public final class PolymorphicTypeSerializer {
    public final KClass<?> baseClass;

    public PolymorphicTypeSerializer(KClass<?> baseClass) {
        this.baseClass = baseClass;
    }

    public TypeDescriptor getDescriptor() {
        DescriptorBuilder builder = new DescriptorBuilder("kotlinx.serialization.Polymorphic");
        new MultiActionCallback(this, 18).invoke(builder);
        return DescriptorFactory.build(builder, DescriptorKinds.open);
    }
}
