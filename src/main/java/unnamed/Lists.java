package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Lists made from arrays.
 */
public final class Lists {
    private Lists() {
    }

    public static <T> List<T> asList(T[] items) {
        return Arrays.asList(items);
    }
}
