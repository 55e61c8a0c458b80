/*
 * Extends Gait with public, mutable tuning fields.
 */
package unnamed;

import kotlin.Pair;

/**
 * A gait with its pick weight, its speed and step ranges (pairs of floats), the handler of its
 * steps, its orientation, priority and variant.
 */
public class GaitSpec extends Gait {
    /**
     * weight starts at 1 and orientation at HORIZONTAL; both ranges, stepListener and variant
     * start null.
     */
    public float weight = 1.0f;
    public Pair speedRange;
    public Pair stepRange;
    public SingleArgCallback stepListener;
    public Axis orientation = Axis.HORIZONTAL;
    public float priority;
    public String variant;

    public GaitSpec(String name) {
        super(name);
    }
}
