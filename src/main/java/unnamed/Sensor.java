/*
 * Holds one float reading that starts as NaN, meaning no reading has come in yet.
 */
package unnamed;

/**
 * A reading, NaN while there is none.
 */
public final class Sensor {
    public float value = Float.NaN;
}
