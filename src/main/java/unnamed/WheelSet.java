package unnamed;

/**
 * Wheel parts that follow a sensor and spin with a speed.
 */
public final class WheelSet {
    public WheelPart[] groups;
    public Object source;
    private final SpeedSource speedSource;

    public WheelSet(WheelPart[] groups, SensorHolder source, SpeedSource speedSource) {
        this.groups = groups;
        this.source = source;
        this.speedSource = speedSource;
    }

    public final SpeedSource getSpeedSource() {
        return speedSource;
    }
}
