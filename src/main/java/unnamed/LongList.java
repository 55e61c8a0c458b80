/*
 * Growable list of primitive longs with value-based equals, hashCode and toString over the first
 * size entries; slots in data past size are ignored.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
    public int size;
    public long[] data;

    public LongList(int capacity) {
        // A zero capacity shares EmptyArrays.LONGS instead of allocating a new array.
        data = capacity == 0 ? EmptyArrays.LONGS : new long[capacity];
    }

    public void add(long element) {
        int newSize = size + 1;
        long[] localData = data;
        if (localData.length < newSize) {
            // Grows by half. A full array of length 4 becomes 6, the larger of 5 and 6; an empty
            // array becomes 1, the larger of 1 and 0.
            localData = Arrays.copyOf(localData, Math.max(newSize, (localData.length * 3) / 2));
            data = localData;
        }
        localData[size] = element;
        size = newSize;
    }

    public boolean equals(Object otherList) {
        // A non-LongList or a list of a different size is unequal before any element is read.
        if (!(otherList instanceof LongList) || ((LongList) otherList).size != size) {
            return false;
        }
        long[] thisData = data;
        long[] thatData = ((LongList) otherList).data;
        IntSpan range = Ranges.until(0, size);
        int i = range.first;
        int e = range.last;
        // An empty range means both lists are empty, so they count as equal.
        if (i > e) {
            return true;
        }
        while (thisData[i] == thatData[i]) {
            if (i == e) {
                return true;
            }
            ++i;
        }
        return false;
    }

    public int hashCode() {
        long[] localData = data;
        int result = 0;
        int i = 0;
        int e = size;
        if (e > 0) {
            while (true) {
                long value = localData[i];
                // Folds each long to an int the same way Long.hashCode does, multiplies it by 31
                // and sums the results, so the hash does not depend on element order.
                result += (int) (value ^ value >>> 32) * 31;
                if (i + 1 >= e) {
                    return result;
                }
                ++i;
            }
        }
        return result;
    }

    /**
     * Prints the elements comma-separated in brackets, such as [1, 2, 3]; an empty list gives [].
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        long[] localData = data;
        int e = size;
        int index = 0;
        if (e > 0) {
            while (true) {
                long l = localData[index];
                if (index == -1) {
                    builder.append("...");
                } else {
                    if (index != 0) {
                        builder.append(", ");
                    }
                    builder.append(l);
                    if (index + 1 >= e) {
                        break;
                    }
                    ++index;
                }
            }
        }
        builder.append("]");
        return builder.toString();
    }
}
