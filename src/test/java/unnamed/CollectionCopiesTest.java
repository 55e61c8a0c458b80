/*
 * Exercises collection classes of this package: the persistent hash map and its builder, a set
 * adapter over MutableOrderedScatterSet, LongList and LongArrayBuilder. The tests check what
 * callers observe, such as identity on unchanged puts, order, equality and growth. The builder
 * test is the exception: it sets values and size directly.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import androidx.collection.MutableOrderedScatterSet;

import org.junit.Test;

public final class CollectionCopiesTest {
    /**
     * An anonymous subclass that starts at Node.EMPTY_NODE and builds its immutable result from
     * its current node and size.
     */
    private static PersistentHashMap builder() {
        return new PersistentHashMap() {
            {
                node = Node.EMPTY_NODE;
            }

            @Override
            public ImmutableMap getImmutable() {
                return new ImmutableMap(node, size);
            }
        };
    }

    @Test
    public void persistentMapMergesPutsAndKeepsAnUnchangedMap() {
        ImmutableMap small = ImmutableMap.EMPTY.plus("a", null).plus("z", null);
        // Putting a key with the value it already maps to must return the very same map object,
        // not just an equal one.
        assertSame(small, small.plus("a", null));
        assertEquals(2, small.size());
        // One entry prints as {a=null}, and the map equals a java.util map that holds the same
        // mapping.
        assertEquals("{a=null}", ImmutableMap.EMPTY.plus("a", null).toString());
        assertEquals(java.util.Collections.singletonMap("a", null), ImmutableMap.EMPTY.plus("a", null));

        PersistentHashMap map = builder();
        assertEquals(null, map.put("a", 1));
        // put returns the previous value: null for a new key, then 1 when a is overwritten with 2.
        assertEquals(1, map.put("a", 2));
        for (int i = 0; i < 300; i++) {
            map.put("key" + i, i);
        }
        map.putAll(small);
        // a plus key0 to key299 makes 301 keys; small overwrites a and adds z, so 301 + 1 = 302.
        assertEquals(302, map.size());
        // The merge replaced a's value 2 with small's null, yet the key stays present.
        assertTrue(map.containsKey("a") && map.get("a") == null);
        for (int i = 0; i < 300; i++) {
            assertEquals(i, map.get("key" + i));
        }
        // Removing by key and value succeeds because key7 maps to 7, and the immutable result then
        // holds 302 - 1 = 301.
        assertTrue(map.remove("key7", 7));
        assertFalse(map.containsKey("key7"));
        assertEquals(301, map.getImmutable().size());
    }

    @Test
    public void scatterSetViewKeepsInsertionOrder() {
        MutableSetAdapter set = new MutableSetAdapter(new MutableOrderedScatterSet());
        assertTrue(set.addAll(Arrays.asList("c", "a", "b")));
        for (int i = 0; i < 20; i++) {
            set.add(i);
        }
        assertFalse(set.add("a"));
        // Reports true because c and 3 were present; x is ignored.
        assertTrue(set.removeAll(Arrays.asList("c", 3, "x")));
        ArrayList order = new ArrayList(set);
        // The expected order is b, then 0 to 19 without 3, then a last, so the repeated add of a
        // moved it to the end even though it returned false; 1 + 19 + 1 = 21 elements.
        assertEquals(Arrays.asList("b", 0, 1, 2), order.subList(0, 4));
        assertEquals("a", order.get(order.size() - 1));
        assertEquals(21, set.size());
        assertTrue(set.contains(19));
        assertFalse(set.contains(3));
    }

    @Test
    public void longListGrowsAndComparesByContent() {
        // The starting capacities 0 and 10 differ, so equality and hashCode must depend only on
        // the stored values.
        LongList list = new LongList(0);
        LongList other = new LongList(10);
        for (long i = 1; i <= 5; i++) {
            list.add(i);
            other.add(i);
        }
        assertEquals(other, list);
        assertEquals(other.hashCode(), list.hashCode());
        assertEquals("[1, 2, 3, 4, 5]", list.toString());
    }

    @Test
    public void longArrayBuilderDoublesAndBuildsTrimmed() {
        LongArrayBuilder builder = new LongArrayBuilder();
        builder.values = new long[]{4, 5, 0, 0};
        builder.size = 2;
        // Capacity 4 with 5 asked for doubles to 8 instead of growing to exactly 5, and build
        // keeps only the first size values, [4, 5], without the trailing zeros.
        builder.ensureCapacity(5);
        assertEquals(8, builder.values.length);
        assertArrayEquals(new long[]{4, 5}, ((LongArrayResult) builder.build()).values);
    }
}
