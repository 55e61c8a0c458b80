package unnamed;

import java.util.Iterator;

/**
 * Stand-in for the descriptor's element names as an Iterable.
 */
public final class DescriptorNames implements Iterable {
    public final TypeDescriptorBase descriptor;

    public DescriptorNames(TypeDescriptorBase descriptor, int kind) {
        this.descriptor = descriptor;
    }

    @Override
    public Iterator iterator() {
        return new StringIterator(this.descriptor);
    }
}
