package androidx.concurrent.futures;

import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for AndroidX's ResolvableFuture (not served as a jar on Maven Central): a future that
 * its owner sets.
 */
public final class ResolvableFuture<V> extends CompletableFuture<V> {
    public static <V> ResolvableFuture<V> create() {
        return new ResolvableFuture<>();
    }

    public boolean set(V value) {
        return complete(value);
    }
}
