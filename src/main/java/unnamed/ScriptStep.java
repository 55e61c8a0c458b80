/*
 * attach builds the whole feeding on one WalkCommand owned by the step's owner. It refreshes the
 * mood and picks the food, then has FeedingActivity add the walk, whistle, feeding and idle steps
 * in that order. It wraps walk.steps in a SequenceScript child. update finishes the step as soon
 * as that child, its first, has finished.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * A step of an activity's script, by id: 28 is the feeding itself: grandpa picks the food and
 * the mood, walks to the spot, whistles for the dog, feeds it and stands idle.
 */
public final class ScriptStep extends RenderPart {
    public final int stepId;
    public final FeedingActivity feeding;
    public final ScriptBase action;

    public ScriptStep(int stepId, FeedingActivity feeding, ScriptBase action) {
        this.stepId = stepId;
        this.feeding = feeding;
        this.action = action;
    }

    @Override
    public void attach() {
        feeding.updateMoodFromRandom();
        feeding.stage = FeedingActivity.createFoodChoice();
        WalkCommand walk = new WalkCommand();
        // The walk needs its owner before the FeedingActivity calls that add its steps.
        walk.setOwner(getOwner());
        feeding.startWalking(walk);
        FeedingActivity.setupWhistle(walk);
        feeding.playFeedingSequence(walk);
        FeedingActivity.playGrandpaIdle(walk);
        // The build's reset hid grandpa; he is shown for the steps.
        ((ArenaActor) getOwner()).onLoaded();
        // The child is added only once all the steps are queued, and it must be the first child,
        // because update reads children.get(0).
        addChild(new SequenceScript(walk.steps, null));
    }

    @Override
    public void update(long delta) {
        if (children.get(0).isFinished()) {
            finish();
        }
    }
}
