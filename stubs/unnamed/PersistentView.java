package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the persistent map builder's entry (kind 0) and key (kind 1) sets; removal goes to
 * the map.
 */
public final class PersistentView extends AbstractSet {
    public final int kind;
    public final PersistentHashMap map;

    public PersistentView(int kind, PersistentHashMap map) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        final Iterator entries = this.map.node.items().iterator();
        return new Iterator() {
            Map.Entry last;

            public boolean hasNext() {
                return entries.hasNext();
            }

            public Object next() {
                this.last = (Map.Entry) entries.next();
                return kind == 0 ? this.last : this.last.getKey();
            }

            // Called before next, this throws NullPointerException, where the library's builder
            // iterator throws IllegalStateException.
            public void remove() {
                map.remove(this.last.getKey());
            }
        };
    }

    @Override
    public int size() {
        return this.map.size;
    }
}
