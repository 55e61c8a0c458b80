package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in under this name for the ordered scatter set view's iterator: insertion order, remove
 * takes out the element last returned.
 */
public final class vr1 implements Iterator {
    private final dc3 set;
    private int next;
    private int last = -1;

    public vr1(MutableSetAdapter adapter) {
        this.set = adapter.backingSet;
        this.next = this.set.e;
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
        this.next = (int) (this.set.c[this.last] >>> 31 & 0x7fffffff);
        return this.set.b[this.last];
    }

    @Override
    public void remove() {
        this.set.h(this.last);
    }
}
