/*
 * update first ticks every parallel part, then only the head of the sequential queue. The head
 * gets the script's owner and its start the first time it is reached. The STEP_MS clock moves only
 * while that queue is empty. detach stops the parallel parts and runs doFinish; unless the script
 * was cancelled, it then gives the unplayed sequential parts to the owner as a SequenceScript.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A scene of the village run as an actor's script: doStart begins it, doStep runs each time the
 * steps queued before have played (at least STEP_MS apart), and doFinish closes it. Parallel
 * parts play beside the steps; sequential parts left at the end play on as the actor's script.
 */
public class SceneScript extends RenderPart {
    /**
     * With 16 ms ticks, doStep runs on the 188th tick after the queue empties, since 187 × 16 =
     * 2992 and 188 × 16 = 3008.
     */
    public static final long STEP_MS = 3000L;
    /**
     * A bit set that hasFlag tests.
     */
    public int flags;
    private final ArrayList<RenderPart> parallel = new ArrayList<>();
    private final ArrayDeque<RenderPart> sequential = new ArrayDeque<>();
    private long sinceStepMs;

    public SceneScript(String name) {
        this.name = name;
    }

    public void doStart() {
    }

    public void doStep() {
    }

    public void doFinish() {
    }

    /**
     * The village's actors.
     */
    public final ArenaFactory getActor() {
        return ((ArenaActor) getOwner()).landscapeContext.commandRouter;
    }

    public final SoundController getSoundContext() {
        return ((ArenaActor) getOwner()).landscapeContext.soundController;
    }

    /**
     * True when any bit of flag is set, so for a mask of several bits a single set bit is enough.
     */
    public final boolean hasFlag(int flag) {
        return (flags & flag) != 0;
    }

    /**
     * Unlike a sequential part, a parallel part takes the owner the script has at the time of this
     * call and starts at once.
     */
    public final void addParallel(RenderPart part, String name) {
        part.setOwner(getOwner());
        parallel.add(part);
        part.start();
    }

    /**
     * A queued part gets its owner and its start only when it reaches the head, in update.
     */
    public final void addSequential(RenderPart part, String name) {
        sequential.add(part);
    }

    @Override
    public void attach() {
        doStart();
    }

    @Override
    public void update(long delta) {
        // The loop runs over a copy so that finished parts can be removed from the list during it.
        for (RenderPart part : new ArrayList<>(parallel)) {
            part.tick(delta);
            if (part.isFinished()) {
                parallel.remove(part);
            }
        }
        RenderPart head = sequential.peek();
        if (head != null) {
            // Checking started keeps the head from being started again on later ticks.
            if (!head.started) {
                head.setOwner(getOwner());
                head.start();
            }
            head.tick(delta);
            if (head.isFinished()) {
                sequential.poll();
            }
            // Returning here holds the step clock while a queued part plays, so the STEP_MS gap
            // counts from the moment the queue empties.
            return;
        }
        sinceStepMs += delta;
        if (sinceStepMs >= STEP_MS) {
            // The clock is reset rather than reduced, so any overshoot past STEP_MS is dropped.
            sinceStepMs = 0;
            doStep();
        }
    }

    @Override
    public void detach() {
        for (RenderPart part : parallel) {
            part.stop();
        }
        doFinish();
        // A cancelled script drops its queue. Otherwise the queue is copied into the new
        // SequenceScript, which the owner then runs.
        if (!cancelled && !sequential.isEmpty()) {
            getOwner().runScript(new SequenceScript(new ArrayList<>(sequential), null), null);
        }
    }
}
