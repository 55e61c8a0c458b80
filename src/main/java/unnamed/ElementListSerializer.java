/*
 * Serializes a collection by opening one structure for its descriptor and writing each element at
 * its position with childSerializer. Decoding goes the other way: readElement decodes one element
 * at a given index and passes it to the subclass's setElement, which places it into a builder.
 * Subclasses supply collectionSize, collectionIterator and setElement.
 */
package unnamed;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class ElementListSerializer extends CollectionSerializerBase {
    public final KSerializer childSerializer;

    public ElementListSerializer(KSerializer elementSerializer) {
        this.childSerializer = elementSerializer;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A size of 0 writes an empty structure, because the loop body never runs.
        int size = collectionSize(value);
        SerialDescriptor descriptor = getDescriptor();
        descriptor.getClass();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Iterator iterator = collectionIterator(value);
        // Exactly collectionSize(value) elements are written. If the iterator yields fewer,
        // next() throws.
        for (int index = 0; index < size; index++) {
            // Every element uses the same childSerializer, and indices run from 0 to size - 1 in
            // iterator order.
            composite.encodeSerializableElement(getDescriptor(), index, this.childSerializer, iterator.next());
        }
        composite.endStructure(descriptor);
    }

    /**
     * Subclasses decide how the element at index is stored into the builder object.
     */
    public abstract void setElement(int index, Object builder, Object element);

    @Override
    public void readElement(CompositeDecoder decoder, int index, Object builder) {
        // The decoded element is stored at index; null is passed as its previous value.
        setElement(index, builder, decoder.decodeSerializableElement(getDescriptor(), index, this.childSerializer, null));
    }

}
