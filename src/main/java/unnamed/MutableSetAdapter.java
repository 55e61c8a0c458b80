/*
 * Most Set calls are forwarded directly to the scatter set. addAll and removeAll work on its
 * arrays instead. addAll places each element at findInsertIndex and links that slot to the tail of
 * the insertion order. removeAll runs its own hash probe and removes each matching slot. Both bulk
 * methods report a change by comparing size before and after. Iteration goes through
 * OrderedSetIterator over this adapter.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import androidx.collection.MutableOrderedScatterSet;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableSet;

/**
 * Set view over a MutableOrderedScatterSet. The constructor gives source and backingSet the same object, so reads and
 * writes reach one set.
 */
public final class MutableSetAdapter implements KMappedMarker, Set, KMutableSet {
    public final MutableOrderedScatterSet source;
    public final MutableOrderedScatterSet backingSet;

    public MutableSetAdapter(MutableOrderedScatterSet set) {
        this.source = set;
        this.backingSet = set;
    }

    @Override
    public final boolean add(Object obj) {
        return this.backingSet.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        MutableOrderedScatterSet set = this.backingSet;
        int oldSize = set.size;
        for (Object t : collection) {
            // The element is written to whatever slot findInsertIndex returns, and that slot is
            // then linked into the order.
            int index = set.findInsertIndex(t);
            set.elements[index] = t;
            // Append the slot to the insertion-order links after the current tail
            long[] links = set.nodes;
            int tail = set.tail;
            links[index] = tail & 0x7fffffffL | 0x3fffffff80000000L;
            // A tail of Integer.MAX_VALUE means the order has no last slot, so there is no
            // predecessor link to update.
            if (tail != Integer.MAX_VALUE) {
                links[tail] = (0x7fffffffL & index) << 31 | links[tail] & 0xc00000007fffffffL;
            }
            set.tail = index;
            // A head of Integer.MAX_VALUE means the set was empty, so the new slot also becomes
            // the head.
            if (set.head == Integer.MAX_VALUE) {
                set.head = index;
            }
        }
        // Reports a change only if size, the element count, differs before and after.
        return oldSize != this.backingSet.size;
    }

    @Override
    public final void clear() {
        this.backingSet.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.source.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        for (Object element : collection) {
            if (!this.source.contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality requires the exact class MutableSetAdapter, so any other Set with the same
        // elements compares unequal; hashCode agrees because both methods use source.
        if (obj != null && MutableSetAdapter.class == obj.getClass() && this.source.equals(((MutableSetAdapter) obj).source)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        if (this.source.size == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return new OrderedSetIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.backingSet.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        MutableOrderedScatterSet set = this.backingSet;
        int oldSize = set.size;
        Iterator iterator = collection.iterator();
        nextElement:
        while (true) {
            boolean hasNext = iterator.hasNext();
            int probeOffset = 0;
            if (!hasNext) {
                break;
            }
            Object element = iterator.next();
            // A null element hashes as 0 before it is scrambled.
            int hash = (element != null ? element.hashCode() : 0) * -862048943;
            int spread = hash ^ hash << 16;
            int h2 = spread & 0x7f;
            int capacity = set.capacity;
            // The low 7 bits of the scrambled hash tag the slot, and the remaining bits pick the
            // start slot. set.capacity is used as a mask, so it must be one less than a power of two.
            int probe = spread >>> 7 & capacity;
            // Probe groups of eight metadata bytes until the element or an empty slot is found
            while (true) {
                long[] metadata = set.metadata;
                int word = probe >> 3;
                int shift = (probe & 7) << 3;
                long low = metadata[word] >>> shift;
                // Builds eight metadata bytes starting at byte position probe, taken from two
                // adjacent longs. When shift is 0, Java's << 64 acts as << 0, so the -(long)shift
                // >> 63 mask becomes 0 and drops the second word.
                long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
                long matches = h2 * 72340172838076673L ^ group;
                // After this step, each set high bit in candidates marks a group byte whose tag
                // may equal h2.
                long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
                while (true) {
                    int index;
                    if (candidates != 0L) {
                        // The lowest marked bit gives the byte offset within the group. For
                        // example, bit 23 gives 23 >> 3 = 2, which is slot probe + 2, wrapped by
                        // capacity.
                        index = (Long.numberOfTrailingZeros(candidates) >> 3) + probe & capacity;
                        if (!Intrinsics.areEqual(set.elements[index], element)) {
                            // If the tag matched but the element did not, that bit is cleared and
                            // the next candidate is tried.
                            candidates &= candidates - 1L;
                            continue;
                        }
                    } else {
                        // When the group has no empty slot, the element may sit further along, so
                        // the probe moves by a growing stride. With capacity 63 and a start of 5,
                        // it visits 5, then 13, then 29.
                        if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                            probeOffset += 8;
                            probe = probe + probeOffset & capacity;
                            break;
                        }
                        // The group holds an empty slot, so the element is absent and nothing is
                        // removed.
                        index = -1;
                    }
                    if (index >= 0) {
                        set.removeElementAt(index);
                    }
                    // Whether the element was found or not, the loop moves on to the next element
                    // of the collection.
                    continue nextElement;
                }
            }
        }
        // Returns true when at least one element was removed, judged by the size change.
        if (oldSize != this.backingSet.size) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.backingSet.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.source.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return CollectionToArray.toArray(this, objArr);
    }

    @Override
    public final String toString() {
        return this.source.toString();
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }
}
