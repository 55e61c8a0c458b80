/*
 * A RenderPart carrying a speed multiplier that is 1 by default.
 */
package unnamed;

/**
 * A step of a command that plays on its actor; speed scales the time of what it plays.
 */
public abstract class Track extends RenderPart {
    public float speed = 1.0f;
}
