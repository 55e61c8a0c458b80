/*
 * Stores the script the animation belongs to and a delay in seconds; an ActionTask built from it
 * takes the script as its host and the delay in milliseconds.
 */
package unnamed;

/**
 * An animation of a script's actor, played once on its base track (after delay seconds, when an
 * ActionTask plays it).
 */
public final class AnimationAction extends AnimationStep {
    public static final String PENALTY_ANIMATION = "scene/football/penalty";
    public final RenderPart script;
    public float delay;

    public AnimationAction(RenderPart script, String animationName) {
        super(animationName);
        this.script = script;
    }

    /**
     * The football scene's penalty.
     */
    public AnimationAction(SceneScript scene) {
        this(scene, PENALTY_ANIMATION);
    }
}
