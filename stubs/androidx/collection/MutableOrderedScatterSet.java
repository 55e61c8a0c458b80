package androidx.collection;

import java.util.Arrays;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for androidx.collection's MutableOrderedScatterSet: an open-addressing set whose
 * metadata bytes tag each slot (0x80 empty, 0xFE deleted, 0xFF sentinel, else the low 7 hash
 * bits), probed eight at a time; nodes chain the slots in insertion order from head to tail,
 * previous slot in the low 31 bits, next in the 31 above, 0x7fffffff for none. capacity is a
 * power of two less one.
 */
public final class MutableOrderedScatterSet {
    private static final long ONES = 0x0101010101010101L;
    private static final long HIGHS = 0x8080808080808080L;
    private static final int NONE = Integer.MAX_VALUE;
    public long[] metadata;
    public Object[] elements;
    public long[] nodes;
    public int tail = NONE;
    public int head = NONE;
    public int capacity;
    public int size;
    private int growth;

    /**
     * Only this no-argument constructor exists, starting at capacity 7, whereas androidx also
     * accepts an initial capacity.
     */
    public MutableOrderedScatterSet() {
        init(7);
    }

    private void init(int capacity) {
        this.capacity = capacity;
        this.metadata = new long[(capacity + 15) / 8];
        Arrays.fill(this.metadata, 0x8080808080808080L);
        writeByte(capacity, 0xFF);
        this.elements = new Object[capacity];
        this.nodes = new long[capacity];
        this.tail = NONE;
        this.head = NONE;
        this.size = 0;
        this.growth = capacity == 7 ? 6 : capacity - capacity / 8;
    }

    private static int spread(Object element) {
        int hash = (element != null ? element.hashCode() : 0) * -862048943;
        return hash ^ hash << 16;
    }

    private int readByte(int index) {
        return (int) (this.metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    private void writeByte(int index, int value) {
        int shift = (index & 7) << 3;
        this.metadata[index >> 3] = this.metadata[index >> 3] & ~(0xFFL << shift) | (long) value << shift;
    }

    /** Sets a slot's tag; the first seven also have a copy after the sentinel for group reads. */
    private void tag(int index, int value) {
        writeByte(index, value);
        if (index < 7) {
            writeByte(index + this.capacity + 1, value);
        }
    }

    private long group(int probe) {
        int word = probe >> 3;
        int shift = (probe & 7) << 3;
        return this.metadata[word + 1] << 64 - shift & -(long) shift >> 63 | this.metadata[word] >>> shift;
    }

    private int find(Object element) {
        int hash = spread(element);
        int probe = hash >>> 7 & this.capacity;
        int offset = 0;
        while (true) {
            long group = group(probe);
            long matches = (hash & 0x7f) * ONES ^ group;
            for (long m = ~matches & matches - ONES & HIGHS; m != 0L; m &= m - 1L) {
                int index = (Long.numberOfTrailingZeros(m) >> 3) + probe & this.capacity;
                if (Intrinsics.areEqual(this.elements[index], element)) {
                    return index;
                }
            }
            if ((group & ~group << 6 & HIGHS) != 0L) {
                return -1;
            }
            offset += 8;
            probe = probe + offset & this.capacity;
        }
    }

    private int firstFree(int hash) {
        int probe = hash >>> 7 & this.capacity;
        int offset = 0;
        while (true) {
            long group = group(probe);
            long free = group & ~group << 7 & HIGHS;
            if (free != 0L) {
                return (Long.numberOfTrailingZeros(free) >> 3) + probe & this.capacity;
            }
            offset += 8;
            probe = probe + offset & this.capacity;
        }
    }

    /**
     * The slot for element: a present element is unlinked (its caller links it again at the tail),
     * an absent one gets a new slot, counted in size, the storage growing first when it is full.
     */
    public int findInsertIndex(Object element) {
        int index = find(element);
        if (index >= 0) {
            unlink(index);
            return index;
        }
        int hash = spread(element);
        index = firstFree(hash);
        // When the table is full, this always doubles the capacity plus one and re-adds the live
        // elements in list order. androidx instead first reclaims deleted slots in place when the
        // capacity is above eight and no more than 25/32 of the slots hold elements.
        if (this.growth == 0 && readByte(index) != 0xFE) {
            Object[] ordered = new Object[this.size];
            int i = 0;
            for (int slot = this.head; slot != NONE; slot = (int) (this.nodes[slot] >>> 31 & 0x7fffffff)) {
                ordered[i++] = this.elements[slot];
            }
            init(this.capacity * 2 + 1);
            for (Object item : ordered) {
                add(item);
            }
            index = firstFree(hash);
        }
        if (readByte(index) == 0x80) {
            this.growth--;
        }
        this.size++;
        tag(index, hash & 0x7f);
        return index;
    }

    private void unlink(int index) {
        long link = this.nodes[index];
        int previous = (int) (link & 0x7fffffff);
        int next = (int) (link >>> 31 & 0x7fffffff);
        if (previous != NONE) {
            this.nodes[previous] = this.nodes[previous] & 0xc00000007fffffffL | (long) next << 31;
        } else {
            this.head = next;
        }
        if (next != NONE) {
            this.nodes[next] = this.nodes[next] & ~0x7fffffffL | previous;
        } else {
            this.tail = previous;
        }
    }

    public boolean add(Object element) {
        int size = this.size;
        int index = findInsertIndex(element);
        this.elements[index] = element;
        this.nodes[index] = this.tail & 0x7fffffffL | 0x3fffffff80000000L;
        if (this.tail != NONE) {
            this.nodes[this.tail] = (0x7fffffffL & index) << 31 | this.nodes[this.tail] & 0xc00000007fffffffL;
        }
        this.tail = index;
        if (this.head == NONE) {
            this.head = index;
        }
        return size != this.size;
    }

    public void clear() {
        init(this.capacity);
    }

    public boolean contains(Object element) {
        return find(element) >= 0;
    }

    public boolean remove(Object element) {
        int index = find(element);
        if (index >= 0) {
            removeElementAt(index);
        }
        return index >= 0;
    }

    public void removeElementAt(int index) {
        this.size--;
        tag(index, 0xFE);
        this.elements[index] = null;
        unlink(index);
    }

    public boolean retainAll(Collection keep) {
        int size = this.size;
        for (int index = 0; index < this.capacity; index++) {
            if (readByte(index) < 0x80 && !keep.contains(this.elements[index])) {
                removeElementAt(index);
            }
        }
        return size != this.size;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MutableOrderedScatterSet) || ((MutableOrderedScatterSet) other).size != this.size) {
            return other == this;
        }
        for (int index = 0; index < this.capacity; index++) {
            if (readByte(index) < 0x80 && !((MutableOrderedScatterSet) other).contains(this.elements[index])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int index = 0; index < this.capacity; index++) {
            if (readByte(index) < 0x80) {
                hash += this.elements[index] != null ? this.elements[index].hashCode() : 0;
            }
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[");
        for (int slot = this.head; slot != NONE; slot = (int) (this.nodes[slot] >>> 31 & 0x7fffffff)) {
            text.append(slot == this.head ? "" : ", ").append(this.elements[slot] == this ? "(this)" : this.elements[slot]);
        }
        return text.append(']').toString();
    }
}
