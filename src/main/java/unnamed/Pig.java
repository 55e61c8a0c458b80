/*
 * An actor that keeps its posture field and its idle animation together. setPosture stores the
 * posture and loops its animation; resetPose goes back to standing. onStep plays the step sound at
 * half volume through the landscape's sound controller.
 */
package unnamed;

/**
 * The pig; its gaits scale with its size.
 */
public final class Pig extends Actor {
    public final float getSizeScale() {
        return getScale();
    }

    public Pig(VillageArena arena) {
        super(arena);
    }

    /**
     * Plays the named animation in a loop.
     */
    public final void playAnimation(String animName) {
        GroundActor.playLoop$default(this, animName, true, 0);
    }

    /**
     * Whether the pig is busy with a scene of its own.
     */
    public boolean businessEnabled;
    /**
     * Whether the pig stands upright; otherwise resetPose puts it back on all fours first.
     */
    public boolean verticalMode;
    /**
     * Starts as STAND without playing anything; only setPosture starts the animation.
     */
    public Posture posture = Posture.STAND;

    public final void resetPose() {
        setPosture(Posture.STAND);
    }

    public final void setPosture(Posture value) {
        posture = value;
        playAnimation(value.animationName);
    }

    /**
     * A step of the pig: its step sound.
     */
    public final void onStep() {
        landscapeContext.soundController.play("village/pig_step", 0.5f);
    }
}
