package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableSet;

/**
 * Set view over a dc3. The constructor gives source and backingSet the same object, so reads and
 * writes reach one set.
 */
public final class MutableSetAdapter implements KMappedMarker, Set, KMutableSet {
    public final dc3 source;
    public final dc3 backingSet;

    public MutableSetAdapter(dc3 set) {
        this.source = set;
        this.backingSet = set;
    }

    @Override
    public final boolean add(Object obj) {
        return this.backingSet.a(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        boolean z;
        dc3 set = this.backingSet;
        int i = set.g;
        for (Object t : (Iterable) collection) {
            int index = set.d(t);
            set.b[index] = t;
            // Append the slot to the insertion-order links after the current tail
            long[] links = set.c;
            int tail = set.d;
            // The new slot keeps the old tail in its low 31 bits and sets its next field to all
            // ones, marking it as last.
            links[index] = tail & 0x7fffffffL | 0x3fffffff80000000L;
            // Integer.MAX_VALUE means there is no tail yet. In that case the first appended slot
            // also becomes the head.
            if (tail != Integer.MAX_VALUE) {
                // The old tail's next field is set to index, while its prev bits and its top two
                // bits are kept.
                links[tail] = (0x7fffffffL & index) << 31 | links[tail] & 0xc00000007fffffffL;
            }
            set.d = index;
            if (set.e == Integer.MAX_VALUE) {
                set.e = index;
            }
        }
        // Reports a change only if g, the element count, differs before and after.
        if (i != this.backingSet.g) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void clear() {
        this.backingSet.b();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.source.c(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        for (Object element : collection) {
            if (!this.source.c(element)) {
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
        // Equal only to another MutableSetAdapter of exactly this class whose source is equal.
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
        if (this.source.g == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return new vr1(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.backingSet.g(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        dc3 set = this.backingSet;
        int i = set.g;
        Iterator iterator = ((Iterable) collection).iterator();
        nextElement:
        while (true) {
            boolean hasNext = iterator.hasNext();
            int probeOffset = 0;
            if (!hasNext) {
                break;
            }
            Object element = iterator.next();
            int hash = (element != null ? element.hashCode() : 0) * -862048943;
            int spread = hash ^ hash << 16;
            int h2 = spread & 0x7f;
            int capacity = set.f;
            // The low 7 bits of the scrambled hash tag the slot, and the remaining bits pick the
            // start slot. set.f is used as a mask, so it must be one less than a power of two.
            int probe = spread >>> 7 & capacity;
            // Probe groups of eight metadata bytes until the element or an empty slot is found
            while (true) {
                long[] metadata = set.a;
                int word = probe >> 3;
                int shift = (probe & 7) << 3;
                long low = metadata[word] >>> shift;
                // Builds eight metadata bytes starting at any probe from two words. When shift is
                // 0, Java reduces "<< 64" to a shift of 0, so the mask clears the second word.
                long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
                long matches = h2 * 72340172838076673L ^ group;
                long candidates = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
                while (true) {
                    int index;
                    if (candidates != 0L) {
                        // Each candidate's bit position divided by 8 gives its byte within the
                        // group, which is added to probe.
                        index = (Long.numberOfTrailingZeros(candidates) >> 3) + probe & capacity;
                        if (!Intrinsics.areEqual(set.b[index], element)) {
                            candidates &= candidates - 1L;
                            continue;
                        }
                    } else {
                        // Stops at a group that holds an empty marker. Otherwise the step grows by
                        // 8 each time, giving total offsets 8, 24, 48 and so on.
                        if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                            probeOffset += 8;
                            probe = probe + probeOffset & capacity;
                            break;
                        }
                        // The element is absent, so nothing is removed.
                        index = -1;
                    }
                    if (index >= 0) {
                        set.h(index);
                    }
                    continue nextElement;
                }
            }
        }
        if (i != this.backingSet.g) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        return this.backingSet.i(collection);
    }

    @Override
    public final int size() {
        return this.source.g;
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
