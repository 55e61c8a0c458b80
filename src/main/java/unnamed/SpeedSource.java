/*
 * A single-method source of a float speed, read on each getSpeed call.
 */
package unnamed;

/**
 * Gives a speed.
 */
public interface SpeedSource {
    float getSpeed();
}
