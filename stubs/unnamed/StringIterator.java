package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Stand-in for the descriptor's element-name iterator.
 */
public final class StringIterator implements Iterator {
    private final Iterator names;

    public StringIterator(TypeDescriptorBase descriptor) {
        this.names = Arrays.asList(descriptor.names).iterator();
    }

    @Override
    public boolean hasNext() {
        return this.names.hasNext();
    }

    @Override
    public Object next() {
        return this.names.next();
    }
}
