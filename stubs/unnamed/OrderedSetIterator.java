package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import androidx.collection.MutableOrderedScatterSet;

/**
 * Stand-in for the iterator of the ordered scatter set's MutableSetAdapter view: insertion order,
 * remove takes out the element last returned.
 */
public final class OrderedSetIterator implements Iterator {
    private final MutableOrderedScatterSet set;
    private int next;
    private int last = -1;

    public OrderedSetIterator(MutableSetAdapter adapter) {
        this.set = adapter.backingSet;
        this.next = this.set.head;
    }

    @Override
    public boolean hasNext() {
        return this.next != Integer.MAX_VALUE;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.last = this.next;
        this.next = (int) (this.set.nodes[this.last] >>> 31 & 0x7fffffff);
        return this.set.elements[this.last];
    }

    @Override
    public void remove() {
        this.set.removeElementAt(this.last);
    }
}
