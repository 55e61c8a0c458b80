/*
 * The result is typed Object, so callers must cast it to get the speed.
 */
package unnamed;

/**
 * Gives the speed of an animation at a fraction of its frames, or NaN for the actor's own rule.
 */
public interface SpeedFunction {
    Object invoke(String animName, float frameFraction);
}
