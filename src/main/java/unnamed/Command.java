/*
 * Base class of actor commands: a named RenderPart whose owner is the actor it runs on. When
 * attached it places the actor and runs execute(). Each update then calls playNextIdleFrame() when
 * its lazily made TrackAnimator is idle. Steps are queued with add, addAction, addDelay and
 * playLooped. On detach the command calls doFinish(), then hands a copy of the queue to the actor
 * as a SequenceScript. A finish asked for while tracks still play waits until tickAll finds them
 * idle.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * A named script run on an actor.
 */
public class Command extends RenderPart {
    public Command(String name) {
        this.name = name;
    }

    public final PhysicalObject getActor() {
        // The actor is the owner set by whoever runs the command, so it is null until then.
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
        // The default lets every request through; subclasses override this to refuse or reshape a
        // request.
        return AcceptResult.ACCEPT;
    }

    public final TrackAnimator getAnimator() {
        // Made on first use, so update, tickAll and finish always get an animator.
        if (animator == null) {
            animator = new TrackAnimator(this);
        }
        return animator;
    }

    public Track createTrack(String animName, boolean loop) {
        // The default track plays the named animation, looped as asked.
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

    /**
     * What the command does when it starts, after placing the actor.
     */
    public void execute() {
    }

    /**
     * What the command does when it ends.
     */
    public void doFinish() {
    }

    @Override
    public void attach() {
        // The actor is placed before execute(), so execute can rely on the actor's position.
        positionCharacter();
        execute();
    }

    /**
     * Steps still queued when the command ends run after it as the actor's script.
     */
    @Override
    public void detach() {
        doFinish();
        // doFinish runs before the queued steps are handed on, so it can still add steps to the
        // queue.
        runQueuedSteps();
    }

    @Override
    public void update(long delta) {
        // A finished command asks for no more idle frames.
        if (!finished && getAnimator().isIdle()) {
            playNextIdleFrame();
        }
    }

    /**
     * Set by finish() when tracks are still playing; tickAll reads it to finish later.
     */
    private boolean finishWhenIdle;

    /**
     * Plays the queued steps, whatever update does; a finish asked for meanwhile comes once they
     * have run.
     */
    @Override
    public void tickAll(long delta) {
        TrackAnimator tracks = getAnimator();
        // The animator advances here whether or not update runs for this frame.
        tracks.update(delta);
        if (finishWhenIdle && tracks.isIdle()) {
            finish();
        }
    }

    /**
     * A command that finishes itself while steps are still queued ends after them; a stopped one
     * ends at once.
     */
    @Override
    public void finish() {
        // Only a command that has started, is not cancelled and is not already finished defers. A
        // command that is not started or is cancelled goes straight to super.finish().
        if (started && !cancelled && !finished && !getAnimator().isIdle()) {
            finishWhenIdle = true;
            return;
        }
        super.finish();
    }

    /**
     * The steps queued on this command, in order.
     */
    public final ArrayList<RenderPart> steps = new ArrayList<>();

    /**
     * Queues a step; the callback, when given, gets the step once it has finished.
     */
    public final void add(RenderPart step, SingleArgCallback onFinish) {
        if (onFinish != null) {
            // The wrapper returns Unit because finishCallbacks holds Kotlin-style functions; the
            // callback receives the step itself.
            step.finishCallbacks.add(() -> {
                onFinish.invoke(step);
                return Unit.INSTANCE;
            });
        }
        steps.add(step);
    }

    /**
     * Queues one play of the named animation, as the command's createTrack makes it.
     */
    public static void addAnimation(Command command, String animationName, int mask) {
        // Queued as a single play, not a loop.
        command.add(command.createTrack(animationName, false), null);
    }

    /**
     * Runs the queued steps one after another as the actor's script, unless this command was
     * cancelled.
     */
    public final void runQueuedSteps() {
        // A cancelled command drops its queue, and an empty queue starts nothing.
        if (!cancelled && !steps.isEmpty()) {
            // The steps are copied into a new list, so later changes to steps do not alter the
            // running sequence.
            getActor().runScript(SequenceScript.block(new SequenceScript(new ArrayList<>(steps), null)), null);
        }
    }

    /**
     * Queues a step that calls the callback.
     */
    public final void addAction(SingleArgCallback callback) {
        // The callback runs at its turn in the queue, after the steps that were added before it.
        add(new CallbackStep(callback), null);
    }

    /**
     * Set by the scenarios that start the command; a higher one is more important.
     */
    public int priority;

    private Spin spin;

    /**
     * The spin the command drives, such as the fitness wheel's.
     */
    public final Spin getSpin() {
        if (spin == null) {
            // Made the first time it is asked for and reused after that.
            spin = new Spin();
        }
        return spin;
    }

    /**
     * Plays a sound in the village of the script's actor; defaults is the mask of the call's
     * defaulted arguments.
     */
    public static void playSound(RenderPart script, String path, int defaults) {
        ((yo.lib.mp.gl.landscape.arena.ArenaActor) script.getOwner()).landscapeContext.soundController.play(path, 1.0f);
    }

    private SoundPlayer soundPlayer;

    public final SoundPlayer getSoundPlayer() {
        if (soundPlayer == null) {
            // Made the first time it is asked for, one per command.
            soundPlayer = new SoundPlayer();
        }
        return soundPlayer;
    }

    /**
     * Plays the animation once on the command's actor at once; defaults is the mask of the
     * call's defaulted arguments.
     */
    public static void execute(Command command, String animationName, int defaults) {
        // Not queued: the animation starts on the actor at once and plays once.
        GroundActor.playLoop$default((GroundActor) command.getActor(), animationName, false, 0);
    }

    /**
     * Queues a pause of that many milliseconds.
     */
    public final void addDelay(long ms) {
        // The pause only holds up the steps queued after it.
        add(new WaitCommand(ms), null);
    }

    /**
     * Options of the command; with bit 0 set, the scenes that build it leave out their extras.
     */
    public int flags;

    /**
     * Queues the animation looped: it starts, and plays on until a later step plays another.
     */
    public static void playLooped(Command command, String animationName, int defaults) {
        // The owner is read when the step runs, so the loop starts on whatever owner the step has
        // at its turn.
        command.add(new CallbackStep(step -> GroundActor.playLoop$default((GroundActor) ((RenderPart) step).getOwner(), animationName, true, 0)), null);
    }
}
