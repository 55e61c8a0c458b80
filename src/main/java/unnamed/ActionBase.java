package unnamed;

/**
 * A step of an activity.
 */
public abstract class ActionBase extends RenderPart {
}
