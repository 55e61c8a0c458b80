/*
 * With a spot set, attach reads the spot's x from the scene layout and adds a turn-back or
 * step-sound script. update then moves the actor toward that x each frame and, once there, play
 * adds a blocking repeat script. targetX is NaN whenever no walk is under way, which makes update
 * do nothing. detach leaves the actor idle unless it is disposed.
 */
package unnamed;

/**
 * A command of a village character: it walks to its spot, if it has one, plays its animation
 * playCount times (or until replaced when repeatForever is set), and then stands idle.
 */
public class ActorCommand extends Command {
    public int playCount = 1;
    public boolean repeatForever;
    public final String animationName;
    /**
     * The scene spot the actor walks to first, or -1 to stay where it is.
     */
    public int spot = -1;
    private final MoveOptions moveOptions = new MoveOptions();
    private float targetX = Float.NaN;
    private TurnBackScript turn;
    private StepSoundScript walk;

    public ActorCommand(String name, String animationName) {
        super(name);
        this.animationName = animationName;
    }

    public final MoveOptions getMoveOptions() {
        return moveOptions;
    }

    public final GroundActor getGroundActor() {
        return (GroundActor) getActor();
    }

    @Override
    public void attach() {
        if (spot >= 0 && getGroundActor() instanceof yo.lib.mp.gl.landscape.arena.ArenaActor) {
            VillageArena arena = ((yo.lib.mp.gl.landscape.arena.ArenaActor) getGroundActor()).landscapeContext;
            // Only the first value of the spot's point, its x, is used; the walk changes world x
            // and nothing else.
            targetX = arena.sceneBinder.getLayout().getSpot(spot).point.values[0];
            // Facing away from the spot, the actor turns back before it walks, with its steps heard.
            if (getGroundActor().getDirection() == (targetX > getGroundActor().getWorldX() ? 1 : 2)) {
                turn = new TurnBackScript();
                addChild(turn);
            } else {
                addChild(walk = new StepSoundScript());
            }
        } else {
            play();
        }
    }

    @Override
    public void update(long delta) {
        GroundActor actor = getGroundActor();
        if (!Float.isNaN(targetX)) {
            // The walk waits on the turn: nothing moves until the turn finishes, and only then do
            // the step sounds start.
            if (turn != null) {
                if (!turn.isFinished()) {
                    return;
                }
                turn = null;
                addChild(walk = new StepSoundScript());
            }
            float x = actor.getWorldX();
            // At the speed of the walk or run it plays: its gait's.
            float step = ((yo.lib.mp.gl.landscape.arena.ArenaActor) actor).getTrackProgress() * delta / 1000.0f;
            // Landing on the spot once it is within one step keeps the actor from overshooting it:
            // 4 away with a step of 6 sets x to targetX exactly.
            if (Math.abs(targetX - x) <= step) {
                actor.setWorldX(targetX);
                // Resetting to NaN closes the walk branch, so play is added only once.
                targetX = Float.NaN;
                walk.stop();
                play();
            } else {
                actor.setDirection(targetX > x ? 2 : 1);
                actor.setWorldX(x + Math.signum(targetX - x) * step);
            }
        }
    }

    /**
     * The animation is played again on each complete, playCount times (or on when repeatForever
     * is set); the command ends with the last.
     */
    private void play() {
        // repeatForever passes -1 as the count, and a playCount of zero or less is raised to 1.
        RepeatAnimationScript repeat = new RepeatAnimationScript(animationName, repeatForever ? -1 : Math.max(1, playCount), Float.NaN);
        repeat.blocking = true;
        addChild(repeat);
    }

    @Override
    public void detach() {
        GroundActor actor = getGroundActor();
        if (!actor.isDisposed()) {
            // A disposed actor is not sent to idle.
            actor.idle(-1);
        }
    }
}
