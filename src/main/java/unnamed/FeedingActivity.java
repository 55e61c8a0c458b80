/*
 * Builds the scripted command sequences of a feeding scene between grandpa and the dog.
 * updateMoodFromRandom sets variant and hungry. Together with placement, variant picks a
 * road-layout spot, and its first coordinate becomes the scene's world X. stage decides which
 * eating and feeding animations playDogEating and playFeedingSequence queue, and hungry adds an
 * extra wait or plea at the start. The static helpers add whistle, idle and pause steps to a given
 * Command.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import yo.lib.mp.gl.landscape.arena.ArenaActor;

public abstract class FeedingActivity extends ActivityBase {
    public final String tag;
    public final Grandpa grandpa;
    public final Dog dog;
    public final PlacementType placement;
    /**
     * Starts at 1, and updateMoodFromRandom sets it to 1 or 2. Only the value 2 selects the
     * alternate spot in getPlacementIndex.
     */
    public int variant;
    public boolean hungry;
    public float progress;
    public boolean dogAtHome;
    /**
     * Starts at FEED. Any value other than FEED or SAUSAGE takes the last branch of both sequence
     * builders.
     */
    public FoodType stage;

    public static final Point2D SIZE = new Point2D(75.0f, 15.0f);
    public FeedingActivity(String tag, Grandpa grandpa, Dog dog, PlacementType placement) {
        super(grandpa, dog, Direction.BOTH);
        this.tag = tag;
        this.grandpa = grandpa;
        this.dog = dog;
        this.placement = placement;
        this.variant = 1;
        this.stage = FoodType.FEED;
    }

    /**
     * The pause is always queued. The whistle sound is added only when bit 0 of cmd.flags is
     * clear, with an ActionCallback as its onEnd.
     */
    public static final void setupWhistle(Command cmd) {
        cmd.add(new PauseAction(3), null);
        if ((cmd.flags & 1) != 0) {
            return;
        }
        AnimAction action = new SoundAnimAction("dog/whistle", 0);
        action.onEnd = new ActionCallback(action, 28);
        cmd.add(action, null);
    }

    public static final void playGrandpaIdle(Command cmd) {
        cmd.add(new IdleAction(), null);
        // The extra pause is added only when the command's actor is named "grandpa".
        boolean isGrandpa = Intrinsics.areEqual(cmd.getActor().getName(), "grandpa");
        if (isGrandpa) {
            cmd.add(new PauseAction(3), null);
        }
        ((ArenaActor) cmd.getActor()).reset();
        cmd.add(new PauseAction(0), null);
    }

    public static final FoodType createFoodChoice() {
        Float weight = 0.5f;
        // All three foods get the same weight, 0.5.
        Pair[] entries = {new Pair(weight, FoodType.FEED), new Pair(weight, FoodType.SAUSAGE), new Pair(weight, FoodType.SAUSAGE_PACK)};
        return (FoodType) new WeightedRandom(entries).next();
    }

    /**
     * Maps placement to a layout spot: ABOVE_ROAD gives 1, or 23 for variant 2; TREE gives 49 or
     * 8; BENCH gives 25 or 45; BACKYARD gives 30 or 11. Any other placement gives 0. For example,
     * BENCH with variant 2 returns 45.
     */
    public final int getPlacementIndex() {
        boolean aboveRoad = this.placement == PlacementType.ABOVE_ROAD;
        if (aboveRoad) {
            if (this.variant == 2) return 23;
            return 1;
        } else {
            int defaultIndex = 0;
            boolean underTree = this.placement == PlacementType.TREE;
            if (underTree) {
                if (this.variant == 2) return 8;
                return 49;
            } else {
                boolean bench = this.placement == PlacementType.BENCH;
                if (bench) {
                    if (this.variant == 2) return 45;
                    return 25;
                } else {
                    if (this.placement != PlacementType.BACKYARD) return defaultIndex;
                    if (this.variant == 2) return 11;
                    return 30;
                }
            }
        }
    }

    public final float getSpotOffset() {
        // Reads the offset of the village spawner registered for this placement.
        return arenaState.village.villageSpawners.getSpawner(placement).offset;
    }

    public final float getWorldX() {
        // Uses the x coordinate of the spot from getPlacementIndex, so an unmatched placement
        // reads spot 0.
        return arenaState.village.sceneBinder.getLayout().getSpot(getPlacementIndex()).point.values[0];
    }

    @Override
    public final void hideScene() {
        super.hideScene();
        // The base hide runs first, and then grandpa's accessory is hidden as well.
        grandpa.accessory.setVisible(false);
    }

    public final void playDogEating(Command command) {
        // When hungry, the FEED path first adds an idle step and a 1000 ms delay. It then plays
        // the eat animation, FeedingStep 2, a pause, and the petting animation.
        if (stage == FoodType.FEED) {
            if (hungry) {
                command.add(new IdleAction(), null);
                command.addDelay(1000L);
            }
            command.add(new IdleAction(), null);
            Command.addAnimation(command, "dog/eat/sosiska", 6);
            command.add(new FeedingStep(this, 2), null);
            command.add(new PauseAction(3), null);
            command.add(new IdleAction(), null);
            Command.addAnimation(command, "dog/stick_play/pet_1", 6);
        } else if (stage == FoodType.SAUSAGE) {
            command.add(new IdleAction(), null);
            command.add(new PauseAction(3), null);
            Command.addAnimation(command, "dog/eat/sosiskis", 6);
        } else {
            command.add(new IdleAction(), null);
            command.add(new PauseAction(3), null);
            Command.addAnimation(command, "dog/eat/sosiskis2", 6);
        }
    }

    public final void playFeedingSequence(Command command) {
        if (stage == FoodType.FEED) {
            if (hungry) {
                command.add(new IdleAction(), null);
                Command.playLooped(command, "grandpa/stick_play/asking", 6);
            }
            command.add(new IdleAction(), null);

            command.add(new AnimAction("grandpa/eat/big_sausage_start"), null);
            FeedingStep feedingStep = new FeedingStep(this, 1);
            command.add(feedingStep, null);
            AnimAction sausageEnd = new AnimAction("grandpa/eat/big_sausage_end");
            // The end animation carries a SausageCallback that fires when it starts, between
            // FeedingStep 1 and the petting part.
            sausageEnd.onStart = new SausageCallback(24, command, this);
            command.add(sausageEnd, null);
            command.add(new IdleAction(), null);
            FeedingStep petStep = new FeedingStep(this, 0);
            command.add(petStep, null);
            Command.playLooped(command, "human/pet/pet_1", 6);
        } else {
            // Every non-FEED sequence is bracketed by FeedingStep 3 before the eating animation
            // and FeedingStep 4 after it.
            FeedingStep doneFeedingStep = new FeedingStep(this, 3);
            command.add(doneFeedingStep, null);
            if (stage == FoodType.SAUSAGE) {
                command.add(new IdleAction(), null);
                Command.addAnimation(command, "grandpa/eat/one_sosiska_turn", 6);
                command.add(new EatStep(command, this), null);
            } else {
                command.add(new IdleAction(), null);
                Command.addAnimation(command, "grandpa/eat/dog_win", 6);
                command.add(new EatStep(this, command), null);
            }

            command.add(new FeedingStep(this, 4), null);
        }
    }

    public final void startWalking(WalkCommand walk) {
        // Nothing is queued when bit 0 of walk.flags is set.
        if ((walk.flags & 1) != 0) {
            return;
        }
        walk.addDelay(1000L);
        walk.setPose(Posture.STAND);
        walk.add(new WalkAction("walk"), null);

        // After the standing pose and the walk animation, the walk ends with an action that wraps
        // a WalkTarget built from this activity.
        WalkTarget walkTarget = new WalkTarget(this);
        ActionWrapper actionWrapper = new ActionWrapper(walkTarget);
        walk.add(actionWrapper, null);
    }

    public final void updateMoodFromRandom() {
        AppRandom random = AppEnvironment.random;
        // Each draw is a fair coin: variant is 1 or 2, and hungry is true when nextFloat() is
        // below 0.5.
        variant = random.nextBoolean() ? 1 : 2;
        hungry = random.nextFloat() < 0.5f;
        return;
    }
}
