package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/**
 * Stand-in under this name for Kotlin's random() on a collection; hands on to kotlin.collections.
 */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    public static <T> T pickRandom(Collection<T> collection) {
        return CollectionsKt.random(collection, Random.Default);
    }
}
