package unnamed;

import java.util.Iterator;

/**
 * Stand-in under this name for kotlinx.serialization's AbstractCollectionSerializer: c iterates a
 * collection, d gives its size, f reads element index into the builder.
 */
public abstract class f0 implements ig2 {
    public abstract cv4 getDescriptor();

    public abstract Iterator c(Object collection);

    public abstract int d(Object collection);

    public abstract void serialize(ba1 encoder, Object value);

    public abstract void f(lk0 decoder, int index, Object builder);
}
