package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Stand-in for a kotlinx.serialization serializer as the JSON format takes it; hands on to the
 * real KSerializer it holds.
 */
public final class TypeSerializer {
    public final KSerializer serializer;

    public TypeSerializer(KSerializer serializer) {
        this.serializer = serializer;
    }

    public SerialDescriptor getDescriptor() {
        return this.serializer.getDescriptor();
    }
}
