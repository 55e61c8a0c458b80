/*
 * Mutable data that ForceCommand reads on each frame.
 */
package unnamed;

/**
 * A push: the actor is moved along velocity, strength units a second, slowing by the
 * interpolator over duration milliseconds.
 */
public final class ForceImpulse {
    public final float strength;
    public final int mode;
    /**
     * velocity starts as the zero vector and duration as 0, so an impulse left unset moves nothing
     * and ends on its first frame.
     */
    public FloatVector velocity = new FloatVector(0.0f, 0.0f, 0.0f);
    public Interpolator interpolator = new Interpolator(0);
    public float duration;

    public ForceImpulse(float strength, int mode) {
        this.strength = strength;
        this.mode = mode;
    }
}
