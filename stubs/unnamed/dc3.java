package unnamed;

import java.util.Arrays;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in under this name for androidx.collection's MutableOrderedScatterSet: an open-addressing
 * set whose metadata bytes (a) tag each slot (0x80 empty, 0xFE deleted, 0xFF sentinel, else the
 * low 7 hash bits), probed eight at a time; links (c) chain the slots in insertion order from head
 * (e) to tail (d), previous slot in the low 31 bits, next in the 31 above, 0x7fffffff for none.
 * f is the capacity (a power of two less one), g the size.
 */
public final class dc3 {
    private static final long ONES = 0x0101010101010101L;
    private static final long HIGHS = 0x8080808080808080L;
    private static final int NONE = Integer.MAX_VALUE;
    public long[] a;
    public Object[] b;
    public long[] c;
    public int d = NONE;
    public int e = NONE;
    public int f;
    public int g;
    private int growth;

    public dc3() {
        init(7);
    }

    private void init(int capacity) {
        this.f = capacity;
        this.a = new long[(capacity + 15) / 8];
        Arrays.fill(this.a, 0x8080808080808080L);
        writeByte(capacity, 0xFF);
        this.b = new Object[capacity];
        this.c = new long[capacity];
        this.d = NONE;
        this.e = NONE;
        this.g = 0;
        this.growth = capacity == 7 ? 6 : capacity - capacity / 8;
    }

    private static int spread(Object element) {
        int hash = (element != null ? element.hashCode() : 0) * -862048943;
        return hash ^ hash << 16;
    }

    private int readByte(int index) {
        return (int) (this.a[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    private void writeByte(int index, int value) {
        int shift = (index & 7) << 3;
        this.a[index >> 3] = this.a[index >> 3] & ~(0xFFL << shift) | (long) value << shift;
    }

    /** Sets a slot's tag; the first seven also have a copy after the sentinel for group reads. */
    private void tag(int index, int value) {
        writeByte(index, value);
        if (index < 7) {
            writeByte(index + this.f + 1, value);
        }
    }

    private long group(int probe) {
        int word = probe >> 3;
        int shift = (probe & 7) << 3;
        return this.a[word + 1] << 64 - shift & -(long) shift >> 63 | this.a[word] >>> shift;
    }

    private int find(Object element) {
        int hash = spread(element);
        int probe = hash >>> 7 & this.f;
        int offset = 0;
        while (true) {
            long group = group(probe);
            long matches = (hash & 0x7f) * ONES ^ group;
            for (long m = ~matches & matches - ONES & HIGHS; m != 0L; m &= m - 1L) {
                int index = (Long.numberOfTrailingZeros(m) >> 3) + probe & this.f;
                if (Intrinsics.areEqual(this.b[index], element)) {
                    return index;
                }
            }
            if ((group & ~group << 6 & HIGHS) != 0L) {
                return -1;
            }
            offset += 8;
            probe = probe + offset & this.f;
        }
    }

    private int firstFree(int hash) {
        int probe = hash >>> 7 & this.f;
        int offset = 0;
        while (true) {
            long group = group(probe);
            long free = group & ~group << 7 & HIGHS;
            if (free != 0L) {
                return (Long.numberOfTrailingZeros(free) >> 3) + probe & this.f;
            }
            offset += 8;
            probe = probe + offset & this.f;
        }
    }

    /**
     * The slot for element: a present element is unlinked (its caller links it again at the tail),
     * an absent one gets a new slot, counted in g, the storage growing first when it is full.
     */
    public int d(Object element) {
        int index = find(element);
        if (index >= 0) {
            unlink(index);
            return index;
        }
        int hash = spread(element);
        index = firstFree(hash);
        if (this.growth == 0 && readByte(index) != 0xFE) {
            Object[] ordered = new Object[this.g];
            int i = 0;
            for (int slot = this.e; slot != NONE; slot = (int) (this.c[slot] >>> 31 & 0x7fffffff)) {
                ordered[i++] = this.b[slot];
            }
            init(this.f * 2 + 1);
            for (Object item : ordered) {
                a(item);
            }
            index = firstFree(hash);
        }
        if (readByte(index) == 0x80) {
            this.growth--;
        }
        this.g++;
        tag(index, hash & 0x7f);
        return index;
    }

    private void unlink(int index) {
        long link = this.c[index];
        int previous = (int) (link & 0x7fffffff);
        int next = (int) (link >>> 31 & 0x7fffffff);
        if (previous != NONE) {
            this.c[previous] = this.c[previous] & 0xc00000007fffffffL | (long) next << 31;
        } else {
            this.e = next;
        }
        if (next != NONE) {
            this.c[next] = this.c[next] & ~0x7fffffffL | previous;
        } else {
            this.d = previous;
        }
    }

    public boolean a(Object element) {
        int size = this.g;
        int index = d(element);
        this.b[index] = element;
        this.c[index] = this.d & 0x7fffffffL | 0x3fffffff80000000L;
        if (this.d != NONE) {
            this.c[this.d] = (0x7fffffffL & index) << 31 | this.c[this.d] & 0xc00000007fffffffL;
        }
        this.d = index;
        if (this.e == NONE) {
            this.e = index;
        }
        return size != this.g;
    }

    public void b() {
        init(this.f);
    }

    public boolean c(Object element) {
        return find(element) >= 0;
    }

    public boolean g(Object element) {
        int index = find(element);
        if (index >= 0) {
            h(index);
        }
        return index >= 0;
    }

    public void h(int index) {
        this.g--;
        tag(index, 0xFE);
        this.b[index] = null;
        unlink(index);
    }

    public boolean i(Collection keep) {
        int size = this.g;
        for (int index = 0; index < this.f; index++) {
            if (readByte(index) < 0x80 && !keep.contains(this.b[index])) {
                h(index);
            }
        }
        return size != this.g;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof dc3) || ((dc3) other).g != this.g) {
            return other == this;
        }
        for (int index = 0; index < this.f; index++) {
            if (readByte(index) < 0x80 && !((dc3) other).c(this.b[index])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int index = 0; index < this.f; index++) {
            if (readByte(index) < 0x80) {
                hash += this.b[index] != null ? this.b[index].hashCode() : 0;
            }
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[");
        for (int slot = this.e; slot != NONE; slot = (int) (this.c[slot] >>> 31 & 0x7fffffff)) {
            text.append(slot == this.e ? "" : ", ").append(this.b[slot] == this ? "(this)" : this.b[slot]);
        }
        return text.append(']').toString();
    }
}
