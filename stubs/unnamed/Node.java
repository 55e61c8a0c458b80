package unnamed;

import java.util.AbstractMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for the hash trie node of the persistent map that Compose runtime embeds
 * (kotlinx.collections.immutable's TrieNode). Each level takes 5 bits of the key hash; a slot holds
 * nothing, a bucket of key/value pairs (keys whose hashes agree so far) or a deeper Node. Changes
 * copy the nodes on the path, so a Node is never changed once built.
 */
public final class Node {
    public static final Node EMPTY_NODE = new Node(new Object[32]);
    /**
     * Always 32 slots, unlike kotlinx's TrieNode, which keeps a compact buffer indexed by its data
     * and node bitmaps.
     */
    private final Object[] slots;

    private Node(Object[] slots) {
        this.slots = slots;
    }

    private static int hash(Object key) {
        return key != null ? key.hashCode() : 0;
    }

    private static int index(int keyHash, int shift) {
        return shift >= 32 ? 0 : keyHash >>> shift & 31;
    }

    private Object[] bucket(int keyHash, int shift) {
        Object slot = this.slots[index(keyHash, shift)];
        return slot instanceof Object[] ? (Object[]) slot : null;
    }

    public boolean containsAt(int keyHash, int shift, Object key) {
        Object slot = this.slots[index(keyHash, shift)];
        if (slot instanceof Node) {
            return ((Node) slot).containsAt(keyHash, shift + 5, key);
        }
        return find(bucket(keyHash, shift), key) >= 0;
    }

    public Object getAt(int keyHash, int shift, Object key) {
        Object slot = this.slots[index(keyHash, shift)];
        if (slot instanceof Node) {
            return ((Node) slot).getAt(keyHash, shift + 5, key);
        }
        Object[] pairs = bucket(keyHash, shift);
        int at = find(pairs, key);
        return at >= 0 ? pairs[at + 1] : null;
    }

    private static int find(Object[] pairs, Object key) {
        for (int i = 0; pairs != null && i < pairs.length; i += 2) {
            if (Intrinsics.areEqual(pairs[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the node with key set to value (this node when nothing changes); added[0] becomes 1
     * for a new key, and a replaced value goes to map.previousValue when map is given.
     */
    private Node with(int keyHash, Object key, Object value, int shift, int[] added, PersistentHashMap map) {
        int i = index(keyHash, shift);
        Object slot = this.slots[i];
        Object changed;
        if (slot instanceof Node) {
            Node child = ((Node) slot).with(keyHash, key, value, shift + 5, added, map);
            if (child == slot) {
                return this;
            }
            changed = child;
        } else {
            Object[] pairs = (Object[]) slot;
            int at = find(pairs, key);
            if (at >= 0) {
                if (map != null) {
                    map.previousValue = pairs[at + 1];
                }
                if (pairs[at + 1] == value) {
                    return this;
                }
                pairs = pairs.clone();
                pairs[at + 1] = value;
                changed = pairs;
            } else {
                added[0] = 1;
                if (pairs == null) {
                    changed = new Object[]{key, value};
                } else if (shift < 32 && hash(pairs[0]) != keyHash) {
                    // Hashes differ further down: the bucket moves into a deeper node.
                    Node child = EMPTY_NODE;
                    for (int p = 0; p < pairs.length; p += 2) {
                        child = child.with(hash(pairs[p]), pairs[p], pairs[p + 1], shift + 5, new int[1], null);
                    }
                    changed = child.with(keyHash, key, value, shift + 5, added, null);
                } else {
                    Object[] grown = java.util.Arrays.copyOf(pairs, pairs.length + 2);
                    grown[pairs.length] = key;
                    grown[pairs.length + 1] = value;
                    changed = grown;
                }
            }
        }
        Object[] copy = this.slots.clone();
        copy[i] = changed;
        return new Node(copy);
    }

    /** Returns the node without key (null when it is left empty), or this node when key is absent
     * or matchValue is set and the key holds another value. */
    private Node without(int keyHash, Object key, Object value, boolean matchValue, int shift, PersistentHashMap map) {
        int i = index(keyHash, shift);
        Object slot = this.slots[i];
        Object changed;
        if (slot instanceof Node) {
            Node child = ((Node) slot).without(keyHash, key, value, matchValue, shift + 5, map);
            if (child == slot) {
                return this;
            }
            changed = child;
        } else {
            Object[] pairs = (Object[]) slot;
            int at = find(pairs, key);
            if (at < 0 || matchValue && !Intrinsics.areEqual(pairs[at + 1], value)) {
                return this;
            }
            map.previousValue = pairs[at + 1];
            map.recordChange(map.size - 1);
            Object[] rest = new Object[pairs.length - 2];
            System.arraycopy(pairs, 0, rest, 0, at);
            System.arraycopy(pairs, at + 2, rest, at, rest.length - at);
            changed = rest.length == 0 ? null : rest;
        }
        Object[] copy = this.slots.clone();
        copy[i] = changed;
        for (Object left : copy) {
            if (left != null) {
                return new Node(copy);
            }
        }
        return null;
    }

    /** Persistent put for ImmutableMap: null when the map is unchanged. */
    public NodeUpdate put(Object key, int keyHash, int shift, Object value) {
        int[] added = new int[1];
        Node result = with(keyHash, key, value, shift, added, null);
        return result == this ? null : new NodeUpdate(result, added[0]);
    }

    /**
     * Copies the nodes on the path on every call, where the kotlinx builder edits in place the
     * nodes its ownership marker owns.
     */
    public Node putAt(int keyHash, Object key, Object value, int shift, PersistentHashMap map) {
        int[] added = new int[1];
        Node result = with(keyHash, key, value, shift, added, map);
        if (added[0] == 1) {
            map.recordChange(map.size + 1);
        }
        return result;
    }

    /** Merges other into this node; counter counts the keys that both hold. */
    public Node putAllAt(Node other, int shift, Counter counter, PersistentHashMap map) {
        Node result = this;
        for (Object item : other.items()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) item;
            int[] added = new int[1];
            result = result.with(hash(entry.getKey()), entry.getKey(), entry.getValue(), shift, added, null);
            counter.count += 1 - added[0];
        }
        return result;
    }

    public Node removeAt(int keyHash, Object key, int shift, PersistentHashMap map) {
        return without(keyHash, key, null, false, shift, map);
    }

    public Node removeEntryAt(int keyHash, Object key, Object value, int shift, PersistentHashMap map) {
        return without(keyHash, key, value, true, shift, map);
    }

    /** The entries of this node and those below, in slot order. */
    public List items() {
        List entries = new java.util.ArrayList();
        for (Object slot : this.slots) {
            if (slot instanceof Node) {
                entries.addAll(((Node) slot).items());
            } else if (slot != null) {
                Object[] pairs = (Object[]) slot;
                for (int p = 0; p < pairs.length; p += 2) {
                    entries.add(new AbstractMap.SimpleImmutableEntry(pairs[p], pairs[p + 1]));
                }
            }
        }
        return entries;
    }
}
