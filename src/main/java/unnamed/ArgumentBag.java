/*
 * A mutable map of named values, sized up front by the given capacity and filled by whoever
 * creates it.
 */
package unnamed;

import java.util.HashMap;

/**
 * Named arguments handed from a factory to the callback that finishes what it made.
 */
public final class ArgumentBag {
    public final HashMap<String, Object> values;

    public ArgumentBag(int capacity) {
        values = new HashMap<>(capacity);
    }
}
