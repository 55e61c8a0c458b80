/*
 * Holds a bounds value and four corner references, with value equality over all five fields, a
 * matching hashCode and a readable toString. The constructor takes the corners in the order
 * far-right, near-right, near-left, far-left, which differs from the field declaration order, so
 * callers must pass them in that order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class YoVisibleRegion {
    public final Bounds bounds;
    public final SourceRef farLeft;
    public final SourceRef farRight;
    public final SourceRef nearLeft;
    public final SourceRef nearRight;

    public YoVisibleRegion(Bounds bounds, SourceRef farRight, SourceRef nearRight, SourceRef nearLeft, SourceRef farLeft) {
        this.bounds = bounds;
        this.farRight = farRight;
        this.nearRight = nearRight;
        this.nearLeft = nearLeft;
        this.farLeft = farLeft;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YoVisibleRegion)) {
            return false;
        }
        YoVisibleRegion other = (YoVisibleRegion) obj;
        // Uses Intrinsics.areEqual, so null fields compare equal to null without throwing.
        if (!Intrinsics.areEqual(this.bounds, other.bounds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.farRight, other.farRight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nearRight, other.nearRight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nearLeft, other.nearLeft)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.farLeft, other.farLeft)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the hashes with factor 31 in the order bounds, farRight, nearRight, nearLeft,
        // farLeft. If all five hashes are 1, the result is 954305. Any null field throws here,
        // even though equals accepts nulls.
        return this.farLeft.hashCode() + ((this.nearLeft.hashCode() + ((this.nearRight.hashCode() + ((this.farRight.hashCode() + (this.bounds.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "YoVisibleRegion(bounds=" + bounds + ", farRight=" + farRight + ", nearRight=" + nearRight + ", nearLeft=" + nearLeft + ", farLeft="
                + farLeft + ")";
    }
}
