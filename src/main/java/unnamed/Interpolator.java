/*
 * Maps a progress value t according to its kind.
 */
package unnamed;

/**
 * Eases a motion's progress: kind 0 is linear, any other eases out.
 */
public final class Interpolator {
    public final int kind;

    public Interpolator(int kind) {
        this.kind = kind;
    }

    public final float apply(float t) {
        // Ease-out is 1-(1-t)²: t=0.5 gives 0.75, and t=1 gives 1.
        return kind == 0 ? t : 1.0f - (1.0f - t) * (1.0f - t);
    }
}
