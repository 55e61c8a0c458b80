package unnamed;

import android.animation.TimeInterpolator;

/**
 * Easing of a tween: kind 1 slows down towards the end, others run evenly.
 */
public final class b2 implements TimeInterpolator {
    public final int kind;

    public b2(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float t) {
        return kind == 1 ? 1.0f - (1.0f - t) * (1.0f - t) : t;
    }
}
