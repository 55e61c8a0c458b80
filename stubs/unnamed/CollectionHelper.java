package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.random.PlatformRandomKt;

/**
 * Stand-in under this name for Kotlin's random() on a collection; hands on to kotlin.collections
 * with the app's random source.
 */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    public static <T> T pickRandom(Collection<T> collection) {
        return CollectionsKt.random(collection, PlatformRandomKt.asKotlinRandom(AppEnvironment.random));
    }
}
