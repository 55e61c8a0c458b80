/*
 * A howling actor set up as the dog, with fields that hold scene state, a check for whether it may
 * enter a scene, and a helper that plays a scene's animation.
 */
package unnamed;

/**
 * The dog.
 */
public final class Dog extends HowlingActor {

    public Dog(VillageArena arena) {
        super(arena);
        setName("dog");
        spineName = "dog";
        skeletonFiles = new String[]{"dog.skel"};
    }

    /**
     * Marks of what happens to the dog in a scene, such as "abducted".
     */
    public String[] tags = new String[0];
    /**
     * What the dog holds in its mouth.
     */
    public final DisplayNode attachment = new DisplayNode();

    /**
     * The dog's barks and growls, by sound name.
     */
    public static final String[] SOUNDS = {"core/dog-01", "core/dog-02", "core/dog-03", "core/dog-04", "core/dog-05"};
    public CarriedItem carriedItem = CarriedItem.NONE;
    /**
     * Where the dog heads next, or null.
     */
    public TargetPoint target;
    public boolean isEnabled = true;

    /**
     * Whether the dog may join the scene of that name: it is not in it already.
     */
    public final boolean canEnter(String sceneName) {
        RenderPart script = getScript();
        // Example: while an unfinished script named "walk" runs, canEnter("walk") is false and
        // canEnter("sit") is true. With no script, or a finished one, the result is always true.
        return script == null || script.isFinished() || !sceneName.equals(script.name);
    }
    /**
     * Set, the dog stays where it is.
     */
    public boolean isStopped;
    /**
     * Null until set.
     */
    public DogPose state;
    /**
     * Whether the dog is playing a scene's track.
     */
    public boolean isOnTrack;

    /**
     * Plays the scene's animation on the track.
     */
    public final void enterScene(int track, String animName, boolean loop) {
        // The default-argument entry is called with mask 0, so every argument given here is used
        // as passed.
        GroundActor.playAnimation$default(this, track, animName, loop, false, 1.0f, 0.0f, 0);
    }
}
