package unnamed;

/**
 * A named script run on an actor.
 */
public class Command extends RenderPart {
    public Command(String name) {
        this.name = name;
    }

    public final PhysicalObject getActor() {
        return getOwner();
    }

    @Override
    public String toString() {
        return name;
    }

    private TrackAnimator animator;

    /**
     * Whether the running command lets the actor take up the requested activity.
     */
    public AcceptResult accept(ActivityRequest request) {
        return AcceptResult.ACCEPT;
    }

    public final TrackAnimator getAnimator() {
        if (animator == null) {
            animator = new TrackAnimator(this);
        }
        return animator;
    }

    /**
     * Queues the track after those queued before it.
     */
    public final void run(Track track, Object unused) {
        getAnimator().add(track);
    }

    /**
     * Queues the animation, once, on the actor's base track; defaults is the mask of the call's
     * defaulted arguments.
     */
    public static void playAnimation(Command command, String animName, int defaults) {
        command.run(command.createTrack(animName, false), null);
    }

    public Track createTrack(String animName, boolean loop) {
        return new BaseTrack(animName, loop, false);
    }

    public void setupScene(MapFactoryRequest request) {
    }

    /**
     * Places the actor when the command starts.
     */
    public void positionCharacter() {
    }

    /**
     * Called on each frame that finds every queued track played.
     */
    public void playNextIdleFrame() {
    }

    @Override
    public void attach() {
        positionCharacter();
    }

    @Override
    public void update(long delta) {
        TrackAnimator tracks = getAnimator();
        tracks.update(delta);
        if (!finished && tracks.isIdle()) {
            playNextIdleFrame();
        }
    }
}
