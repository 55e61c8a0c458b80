package unnamed;

/**
 * A part of a wheel set: turned by a sensor and spun with the speed.
 */
public final class WheelPart {
    public final Rotator rotator;
    public final Spinner spinner;

    public WheelPart(Rotator rotator, Spinner spinner) {
        this.rotator = rotator;
        this.spinner = spinner;
    }
}
