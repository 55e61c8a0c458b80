/*
 * Holds one image result as seven immutable fields: the drawable, the coil ImageRequest that
 * produced it, a data source value, optional memory and disk cache keys, and two flags. getRequest
 * exposes the request through IconSource. equals and hashCode treat two instances as equal exactly
 * when all seven fields match, so an instance can be compared against another or used as a map
 * key.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import coil.memory.MemoryCache;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

public final class IconDescriptor extends IconSource {
    public final Drawable drawable;

    public final ImageRequest request;

    /**
     * Compared by reference in equals, not with equals().
     */
    public final IconAlignment dataSource;

    public final MemoryCache.Key memoryCacheKey;

    public final String diskCacheKey;

    public final boolean isSampled;

    public final boolean isPlaceholderCached;

    public IconDescriptor(Drawable drawableArg, ImageRequest requestArg, IconAlignment dataSourceArg,
                          MemoryCache.Key memoryCacheKeyArg, String diskCacheKeyArg, boolean isSampledArg, boolean isPlaceholderCachedArg) {
        drawable = drawableArg;
        request = requestArg;
        dataSource = dataSourceArg;
        memoryCacheKey = memoryCacheKeyArg;
        diskCacheKey = diskCacheKeyArg;
        isSampled = isSampledArg;
        isPlaceholderCached = isPlaceholderCachedArg;
    }

    @Override
    public final ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order, using null-safe Intrinsics.areEqual except for
        // dataSource, which is compared by reference, and the two flags, which are compared by
        // value. Any other type, including another IconSource, is unequal.
        if (this == other) {
            return true;
        } else {
            if (other instanceof IconDescriptor) {
                IconDescriptor that = (IconDescriptor) other;
                if (Intrinsics.areEqual(this.drawable, that.drawable) && Intrinsics.areEqual(this.request, that.request) && this.dataSource == that.dataSource && Intrinsics.areEqual(this.memoryCacheKey, that.memoryCacheKey) && Intrinsics.areEqual(this.diskCacheKey, that.diskCacheKey) && this.isSampled == that.isSampled && this.isPlaceholderCached == that.isPlaceholderCached) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // drawable, request and dataSource are dereferenced without a null check, so they must be
        // non-null. memoryCacheKey and diskCacheKey may be null and then contribute 0.
        int result = this.drawable.hashCode() * 31;
        result = (this.request.hashCode() + result) * 31;
        result = (this.dataSource.hashCode() + result) * 31;
        MemoryCache.Key memoryCacheKey = this.memoryCacheKey;
        result = (result + (memoryCacheKey != null ? memoryCacheKey.hashCode() : 0)) * 31;
        String diskCacheKey = this.diskCacheKey;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each flag
        // folds in as a boxed Boolean would.
        result = (result + (diskCacheKey != null ? diskCacheKey.hashCode() : 0)) * 31 + (this.isSampled ? 1231 : 1237);
        return result * 31 + (this.isPlaceholderCached ? 1231 : 1237);
    }
}
