package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the persistent map's read-only entry (kind 0) and key (kind 1) sets.
 */
public final class MapSetView extends AbstractSet implements ReadOnlyMarker {
    public final ImmutableMap map;
    public final int kind;

    public MapSetView(ImmutableMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    /**
     * contains is a linear scan here; the library's entry and key sets look the key up in the map.
     */
    @Override
    public Iterator iterator() {
        List items = this.map.root.items();
        if (this.kind == 1) {
            for (int i = 0; i < items.size(); i++) {
                items.set(i, ((Map.Entry) items.get(i)).getKey());
            }
        }
        return java.util.Collections.unmodifiableList(items).iterator();
    }

    @Override
    public int size() {
        return this.map.size;
    }
}
