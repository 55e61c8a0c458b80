/*
 * A script node that only stores the path of its animation.
 */
package unnamed;

/**
 * A script that plays the animation at path.
 */
public class AnimationScript extends ScriptNode {
    public String path;
}
