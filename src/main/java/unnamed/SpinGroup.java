/*
 * A data holder: a fixed centre part, a mutable list of child parts, and public float tuning
 * values that start at zero.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A hub and its blades, swinging at speed.
 */
public final class SpinGroup {
    public float speed;
    public float frequency;
    public float amplitude;
    public float spread;
    public float gain;
    public final RotorPart center;
    public final ArrayList<RotorPart> children = new ArrayList<>();

    public SpinGroup(RotorPart center) {
        this.center = center;
    }
}
