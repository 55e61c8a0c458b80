package unnamed;

import android.graphics.drawable.Drawable;
import coil.memory.MemoryCache;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value object: equality covers all seven fields.
 */
public final class IconDescriptor extends IconSource {
    public final Drawable icon;

    public final ImageRequest spec;

    public final IconAlignment mode;

    public final MemoryCache.Key tint;

    public final String tag;

    public final boolean visible;

    public final boolean clipped;

    public IconDescriptor(Drawable iconArg, ImageRequest specArg, IconAlignment modeArg,
                          MemoryCache.Key tintArg, String tagArg, boolean visibleArg, boolean clippedArg) {
        icon = iconArg;
        spec = specArg;
        mode = modeArg;
        tint = tintArg;
        tag = tagArg;
        visible = visibleArg;
        clipped = clippedArg;
    }

    @Override
    public final ImageRequest getSpec() {
        return this.spec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof IconDescriptor) {
                IconDescriptor that = (IconDescriptor) other;
                if (Intrinsics.areEqual(this.icon, that.icon) && Intrinsics.areEqual(this.spec, that.spec) && this.mode == that.mode && Intrinsics.areEqual(this.tint, that.tint) && Intrinsics.areEqual(this.tag, that.tag) && this.visible == that.visible && this.clipped == that.clipped) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // icon, spec and mode are dereferenced without a null check, so they must be non-null.
        // tint and tag may be null and then contribute 0.
        int result = this.icon.hashCode() * 31;
        result = (this.spec.hashCode() + result) * 31;
        result = (this.mode.hashCode() + result) * 31;
        MemoryCache.Key tint = this.tint;
        result = (result + (tint != null ? tint.hashCode() : 0)) * 31;
        String tag = this.tag;
        // 1231 and 1237 are the Boolean.hashCode values for true and false.
        result = (result + (tag != null ? tag.hashCode() : 0)) * 31 + (this.visible ? 1231 : 1237);
        return result * 31 + (this.clipped ? 1231 : 1237);
    }
}
