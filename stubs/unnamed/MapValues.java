package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the persistent map's read-only values collection.
 */
public final class MapValues extends AbstractCollection implements ReadOnlyMarker {
    public final ImmutableMap map;

    public MapValues(ImmutableMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        List items = this.map.root.items();
        for (int i = 0; i < items.size(); i++) {
            items.set(i, ((Map.Entry) items.get(i)).getValue());
        }
        return java.util.Collections.unmodifiableList(items).iterator();
    }

    @Override
    public int size() {
        return this.map.size;
    }
}
