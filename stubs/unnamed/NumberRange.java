package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in under this name for Kotlin's IntProgression: the ints from start to end, by step; also
 * for its closed float range from min to max, which is not iterated.
 */
public final class NumberRange implements Iterable<Integer> {
    public final int start;
    public final int end;
    public final int step;
    public final float min;
    public final float max;

    public NumberRange(int start, int end, int step) {
        this.start = start;
        this.end = end;
        this.step = step;
        this.min = start;
        this.max = end;
    }

    public NumberRange(float min, float max) {
        this.start = (int) min;
        this.end = (int) max;
        this.step = 1;
        this.min = min;
        this.max = max;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            private int next = start;

            @Override
            public boolean hasNext() {
                // Counts only upward: a negative step yields nothing where Kotlin counts down, and
                // step 0 is not rejected as in Kotlin.
                return next <= end;
            }

            @Override
            public Integer next() {
                if (next > end) {
                    throw new NoSuchElementException();
                }
                int value = next;
                next += step;
                return value;
            }
        };
    }
}
