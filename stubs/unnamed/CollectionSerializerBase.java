package unnamed;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Stand-in for kotlinx.serialization's AbstractCollectionSerializer (a sealed class, which Java
 * code cannot extend): collectionIterator iterates a collection, collectionSize gives its size,
 * readElement reads element index into the builder.
 */
public abstract class CollectionSerializerBase implements KSerializer {
    public abstract SerialDescriptor getDescriptor();

    public abstract Iterator collectionIterator(Object collection);

    public abstract int collectionSize(Object collection);

    public abstract void serialize(Encoder encoder, Object value);

    /**
     * Has no checkIndex flag; the library's readElement takes one, true by default.
     */
    public abstract void readElement(CompositeDecoder decoder, int index, Object builder);
}
