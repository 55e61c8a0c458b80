/*
 * LandscapePart with a fixed distance and mutable left and right x bounds that are set through
 * setters.
 */
package unnamed;

/**
 * The house at its distance, between its left and right x.
 */
public final class HousePart extends LandscapePart {
    public final float distance;
    /**
     * Both bounds stay at 0 until their setters run.
     */
    public float leftX;
    public float rightX;

    public final void setLeftX(float value) {
        leftX = value;
    }

    public final void setRightX(float value) {
        rightX = value;
    }

    public HousePart(String name, float distance) {
        super(name, 0);
        this.distance = distance;
    }
}
