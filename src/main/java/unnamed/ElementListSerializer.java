package unnamed;

import java.util.Iterator;

/**
 * Writes a collection as a sequence of elements, each through childSerializer.
 */
public abstract class ElementListSerializer extends f0 {
    public final ig2 childSerializer;

    public ElementListSerializer(ig2 eSerializer) {
        this.childSerializer = eSerializer;
    }

    @Override
    public void serialize(ba1 encoder, Object obj) {
        int size = d(obj);
        cv4 descriptor = getDescriptor();
        ba1 concreteEncoder = (h85) encoder;
        descriptor.getClass();
        mk0 composite = concreteEncoder.c(descriptor);
        Iterator iterator = c(obj);
        // Exactly d(obj) elements are written. If the iterator yields fewer, next() throws.
        for (int i2 = 0; i2 < size; i2++) {
            cv4 descriptor2 = getDescriptor();
            Object next = iterator.next();
            ((h85) composite).v(descriptor2, i2, this.childSerializer, next);
        }
        composite.a(descriptor);
    }

    public abstract void setElement(int i, Object obj, Object obj2);

    @Override
    public void f(lk0 compositeDecoder, int i, Object obj) {
        // The decoded element is stored at index i; null is passed as its previous value.
        setElement(i, obj, compositeDecoder.q(getDescriptor(), i, this.childSerializer, null));
    }

}
