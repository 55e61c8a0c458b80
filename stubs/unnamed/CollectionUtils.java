package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in under this name for Kotlin's collection functions; hands on to CollectionsKt.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** joinToString with its default limit and truncation; mask marks the defaulted arguments. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // mask goes unused, so defaulted arguments pass as given, not as Kotlin's defaults.
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }

    public static <T> List<T> toMutableList(Iterable<T> items) {
        return CollectionsKt.toMutableList(items);
    }
}
