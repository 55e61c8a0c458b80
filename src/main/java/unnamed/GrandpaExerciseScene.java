/*
 * Defines a scene with two modes set by kind: 1 sets up a warm-up and 0 sets up pull-ups on the
 * arena's swings and tree. The task is built lazily on the first getTask call. For kind 0,
 * playWorkouts only hands the swings to the actor and playPullUps queues the pull-up steps between
 * two marks. For kind 1, playWorkouts queues shuffled workouts and playPullUps defers to the
 * superclass. removeFromQueue releases the swings and the tree for kind 0.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import rs.core.MpLogger;

public final class GrandpaExerciseScene extends ExerciseScene {
    public final int kind;
    /**
     * Supplies the task for getTask; TaskFactory receives a different code for each kind.
     */
    public final Lazy lazyTask;
    /**
     * The last pull-up mark reached: -1 before mark 0, 0 during the real pull-ups, 1 after.
     */
    public int reachedMark = -1;

    public GrandpaExerciseScene(int kind) {
        super(kind == 1 ? "grandpa_warmup" : "grandpa_pullups");
        this.kind = kind;
        if (kind == 1) {
            this.lazyTask = LazyKt.lazy(new TaskFactory(this, 28));
        } else {
            this.lazyTask = LazyKt.lazy(new TaskFactory(this, 26));
            exerciseName = "pullups";
        }
    }

    @Override
    public final PartBase getTask() {
        return (PartBase) this.lazyTask.getValue();
    }

    @Override
    public String resolveAnimationName(String str, boolean z) {
        // The warm-up always uses the first rotation
        if (kind == 1) {
            return "rotation/0";
        }
        return super.resolveAnimationName(str, z);
    }

    @Override
    public void onStart() {
        if (kind == 1) {
            ((Grandpa) getActor()).startWarmup();
        }
    }

    @Override
    public void removeFromQueue() {
        // Ownership is cleared only while this actor still holds the swings, so another actor's
        // claim is left alone; the tree detach likewise runs only if the actor is attached.
        if (kind == 0) {
            if (Intrinsics.areEqual(getArena().arenaBackground.getSwingsOwner(), (Grandpa) getActor())) {
                getArena().arenaBackground.setSwingsOwner(null);
            }
            if (getExerciseTree().isAttached((Grandpa) getActor())) {
                getExerciseTree().detachActor((Grandpa) getActor());
            }
        }
    }

    public TreeActor getExerciseTree() {
        return getArena().arenaBackground.getTree();
    }

    @Override
    public final void playWorkouts() {
        if (kind == 0) {
            getArena().arenaBackground.setSwingsOwner((Grandpa) getActor());
            return;
        }
        int i2 = 0;
        // Play the four workouts in random order
        List list = CollectionUtils.toMutableList(new NumberRange(0, 3, 1));
        Collections.shuffle(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            int i4 = i2 + 1;
            int nextInt = ((Number) it.next()).intValue();
            if (nextInt == 0) {
                addTask(new WorkoutStep(AppEnvironment.random.nextBoolean() ? 1 : 2), null);
                Command.addAnimation(this, "fitness/workout_1", 6);
            } else if (nextInt == 1) {
                addTask(new WorkoutStep(AppEnvironment.random.nextBoolean() ? 1 : 2), null);
                Command.addAnimation(this, "fitness/workout_2", 6);
            } else if (nextInt == 2) {
                addTask(new WorkoutStep(AppEnvironment.random.nextBoolean() ? 1 : 2), null);
                Command.addAnimation(this, "fitness/workout_3", 6);
            } else if (nextInt == 3) {
                addTask(new WorkoutStep(AppEnvironment.random.nextBoolean() ? 1 : 2), null);
                Command.addAnimation(this, "fitness/workout_4", 6);
            }
            // i2 counts the workouts already queued, so sweat can follow the second, third and
            // fourth, but only while gait speed is above 0.4.
            if (i2 >= 1 && getGaitSpeedValue().get() > 0.4f) {
                Command.addAnimation(this, "mini_scene/sweat", 6);
            }
            i2 = i4;
        }
        Command.addAnimation(this, "fitness/breath_after_workout", 6);
        finish();
    }

    @Override
    public void playPullUps() {
        if (kind != 0) {
            super.playPullUps();
            return;
        }
        // Weighted choice of how many failed starts come before the pull-ups
        WeightedOption[] failCountOptions = {new WeightedOption(Float.valueOf(0.5f), Integer.valueOf(0)), new WeightedOption(Float.valueOf(0.2f), Integer.valueOf(1)), new WeightedOption(Float.valueOf(0.1f), Integer.valueOf(2)), new WeightedOption(Float.valueOf(0.05f), Integer.valueOf(3))};
        // Scheduler picks one of the counts 0 to 3 by weight; a null pick fails the requirement
        // and nothing is queued.
        Object picked = new Scheduler((WeightedOption[]) Arrays.copyOf(failCountOptions, failCountOptions.length)).pick();
        if (picked == null) {
            Require.fail("Required value was null.");
            return;
        }
        int intValue = ((Number) picked).intValue();
        // The loop runs from 0 up to and including the picked count, so a pick of 0 still queues
        // one failed start and a pick of 3 queues four. The loop is skipped entirely when the
        // logger's flag is set.
        if (!MpLogger.INSTANCE.getRd() && intValue >= 0) {
            int i = 0;
            while (true) {
                addTask(new PullUpStep(this, "pull_up/start_fail"), null);
                if (i == intValue) {
                    break;
                }
                i++;
            }
        }
        // Mark 0 goes in before the real pull-ups start, and mark 1 after the end step.
        addScript(new PullUpMark(this, 0));
        addTask(new PullUpStep(this, "pull_up/start"), null);
        // This loop is inclusive too, so a floor of 5 queues six default pull-ups before the fail
        // and end steps.
        long floor = (long) Math.floor(RandomMath.randomBetween(2.0f, 21.0f, Float.NaN));
        long j = 0;
        if (0 <= floor) {
            while (true) {
                addTask(new PullUpStep(this, "pull_up/default"), null);
                if (j == floor) {
                    break;
                }
                j++;
            }
        }
        addTask(new PullUpStep(this, "pull_up/fail"), null);
        addTask(new PullUpStep(this, "pull_up/end"), null);
        addScript(new PullUpMark(this, 1));
        finish();
    }
}
