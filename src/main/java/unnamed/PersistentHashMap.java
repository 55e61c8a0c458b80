/*
 * Exposes a mutable Map on top of a tree of Node objects. Each change replaces the root node, and
 * the map passes itself to the node calls, which write back previousValue and the size. Every call
 * that hashes a key uses 0 for null. modCount and size are updated together through recordChange.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class PersistentHashMap extends AbstractMap implements Map, ImmutableMapHolder {
    public Node node;
    public Owner root;
    public int modCount;
    public int size;
    /**
     * Out-parameter for node calls; put and remove clear it first, so the returned value belongs
     * to the current call only.
     */
    public Object previousValue;

    @Override
    public final void clear() {
        // recordChange(0) sets the size to 0 and also bumps modCount.
        this.node = Node.EMPTY_NODE;
        this.recordChange(0);
    }

    @Override
    public boolean containsKey(Object key) {
        Node node = this.node;
        int keyHash = key != null ? key.hashCode() : 0;
        return node.containsAt(keyHash, 0, key);
    }

    @Override
    public final Set entrySet() {
        return new PersistentView(0, this);
    }

    @Override
    public Object get(Object key) {
        Node node = this.node;
        int keyHash = key != null ? key.hashCode() : 0;
        return node.getAt(keyHash, 0, key);
    }

    @Override
    public final Set keySet() {
        return new PersistentView(1, this);
    }

    @Override
    public final Object put(Object key, Object value) {
        this.previousValue = null;
        int keyHash = key != null ? key.hashCode() : 0;
        // This map is passed as the owner, so the node call can store the replaced value in
        // previousValue.
        Node newRoot = this.node.putAt(keyHash, key, value, 0, this);
        this.node = newRoot;
        return this.previousValue;
    }

    @Override
    public final void putAll(Map from) {
        ImmutableMap immutable;
        if (from instanceof ImmutableMap) {
            immutable = (ImmutableMap)from;
        } else {
            PersistentHashMap persistent;
            if (from instanceof PersistentHashMap) {
                persistent = (PersistentHashMap)from;
            } else {
                persistent = null;
            }

            if (persistent != null) {
                immutable = ((HasImmutableMap)persistent).getImmutable();
            } else {
                immutable = null;
            }
        }

        // Fast path for immutable sources, or persistent maps that expose one. The counter counts
        // keys already present, so the new size is old + incoming - duplicates. For example, 3 + 4
        // - 1 = 6.
        if (immutable != null) {
            Counter counter = new Counter();
            counter.count = 0;
            int oldSize = this.size;
            Node dataRoot = immutable.root;
            this.node = this.node.putAllAt(dataRoot, 0, counter, this);
            int newSize = oldSize + immutable.size - counter.count;
            // modCount is bumped only if the size changed.
            if (oldSize != newSize) {
                this.recordChange(newSize);
            }
        } else {
            // Any other map falls back to the inherited entry-by-entry insertion.
            super.putAll(from);
        }
    }

    @Override
    public final boolean remove(Object key, Object value) {
        int oldSize = this.size;
        int keyHash = key != null ? key.hashCode() : 0;
        Node result = this.node.removeEntryAt(keyHash, key, value, 0, this);
        // A null result from the node means the map is now empty.
        this.node = result != null ? result : Node.EMPTY_NODE;
        // Success is detected only by a change in size during the node call.
        return oldSize != this.size;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final Collection values() {
        return new ValuesView(this, 1);
    }

    public final void recordChange(int newSize) {
        this.size = newSize;
        this.modCount += 1;
    }

    @Override
    public Object remove(Object key) {
        this.previousValue = null;
        int keyHash = key != null ? key.hashCode() : 0;
        Node result = this.node.removeAt(keyHash, key, 0, this);
        this.node = result != null ? result : Node.EMPTY_NODE;
        return this.previousValue;
    }
}
