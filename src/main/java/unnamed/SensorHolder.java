/*
 * Owns one Sensor, created with the holder and never replaced.
 */
package unnamed;

/**
 * Holds the sensor a wheel set follows.
 */
public final class SensorHolder {
    public final Sensor sensor = new Sensor();
}
