/*
 * A TimeInterpolator for Tween: kind 1 is a quadratic ease-out, so t 0.5 maps to 0.75, and every
 * other kind returns t unchanged.
 */
package unnamed;

import android.animation.TimeInterpolator;

/**
 * Easing of a tween: kind 1 slows down towards the end, others run evenly.
 */
public final class TweenEasing implements TimeInterpolator {
    public final int kind;

    public TweenEasing(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float t) {
        return kind == 1 ? 1.0f - (1.0f - t) * (1.0f - t) : t;
    }
}
