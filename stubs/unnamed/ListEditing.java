package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in under this name for Kotlin's removeAll(predicate) on a mutable list; hands on to
 * kotlin.collections.
 */
public final class ListEditing {
    private ListEditing() {
    }

    public static <T> boolean removeMatching(Function1<? super T, Boolean> predicate, List<T> list) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
