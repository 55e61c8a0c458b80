/*
 * attach builds the step list, and detach hands those steps to the actor as a SequenceScript that
 * calls removeFromQueue at its end; subclasses fill in the empty hooks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Supplier;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * An exercise of an actor: when it starts, it queues its task (getting to its place) and the
 * steps that playWorkouts and playPullUps add, and finishes; the queued steps then run as the
 * actor's script, and removeFromQueue runs at their end.
 */
public class ExerciseScene extends Command {
    public String exerciseName;

    public ExerciseScene(String name) {
        super(name);
        exerciseName = name;
    }

    public PartBase getTask() {
        return null;
    }

    public String resolveAnimationName(String name, boolean mirrored) {
        return name;
    }

    public void onStart() {
    }

    public void removeFromQueue() {
    }

    public void playWorkouts() {
    }

    public void playPullUps() {
    }

    public final VillageArena getArena() {
        return ((ArenaActor) getActor()).landscapeContext;
    }

    public final void addTask(PartBase task, SingleArgCallback onFinish) {
        add(task, onFinish);
    }

    public final void addScript(RenderPart script) {
        add(script, null);
    }

    public final Supplier<Float> getGaitSpeedValue() {
        GroundActor actor = (GroundActor) getActor();
        // The supplier reads the actor's gait speed on every get, not once.
        return actor::getGaitSpeed;
    }

    @Override
    public void attach() {
        onStart();
        PartBase task = getTask();
        if (task != null) {
            // Inserted at index 0 so the task runs before any workout steps added below.
            steps.add(0, task);
        }
        playWorkouts();
        // A hook may finish the scene itself; these checks skip pull-ups once the scene is
        // finished and keep finish from being called twice.
        if (!isFinished()) {
            playPullUps();
        }
        if (!isFinished()) {
            finish();
        }
    }

    @Override
    public void detach() {
        // A cancelled scene, or one with no steps, skips the script and only calls
        // removeFromQueue.
        if (cancelled || steps.isEmpty()) {
            removeFromQueue();
            return;
        }
        // The steps are copied, so the running script does not share this command's list.
        getActor().runScript(new SequenceScript(new ArrayList<>(steps), this::removeFromQueue), null);
    }
}
