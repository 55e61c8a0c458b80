/*
 * Integrates a turning velocity kept in x of a FloatVector; y and z are never touched here.
 */
package unnamed;

/**
 * A body that turns when pushed: each push changes its turning velocity (x) by the push times the
 * seconds, up to the speed limit; by inertia it loses a tenth of its velocity a second, and its
 * angle follows the velocity.
 */
public final class Spin {
    public MotionMode mode = MotionMode.INERTIA;
    public final FloatVector velocity = new FloatVector(0.0f, 0.0f, 0.0f);
    public float maxSpeed = 6.0f;
    public float angle;

    public void spin(Vector2 push, float speedLimit, float seconds) {
        float[] v = velocity.values;
        v[0] += push.values[0] * seconds;
        // The clamp comes before damping. With limit 6, v at 5 and a push of 20 over 0.1 s, v
        // becomes 7, is cut to 6 and is then damped by 0.99 to 5.94.
        v[0] = Math.max(-speedLimit, Math.min(speedLimit, v[0]));
        if (mode == MotionMode.INERTIA) {
            v[0] *= 1.0f - 0.1f * seconds;
        }
        // The angle uses the velocity after clamping and damping, here 5.94 × 0.1 = 0.594.
        angle += v[0] * seconds;
    }
}
