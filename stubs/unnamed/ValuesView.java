/*
 * Yields values by looking up each key that a PersistentView of the map iterates.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Stand-in for the persistent map builder's values collection.
 */
public final class ValuesView extends AbstractCollection {
    public final PersistentHashMap map;

    public ValuesView(PersistentHashMap map, int kind) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        final Iterator keys = new PersistentView(1, this.map).iterator();
        return new Iterator() {
            Object key;

            public boolean hasNext() {
                return keys.hasNext();
            }

            public Object next() {
                return map.get(this.key = keys.next());
            }

            public void remove() {
                keys.remove();
            }
        };
    }

    @Override
    public int size() {
        return this.map.size;
    }
}
