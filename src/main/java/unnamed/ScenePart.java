/*
 * Gives a WalkRequest the lifecycle of a scene part. attach sets the scene's actor as the walk's
 * owner and this part as its parent, and only then starts it. Each update ticks the walk and
 * finishes this part once the walk reports finished. detach stops the walk whether or not it has
 * ended.
 */
package unnamed;

/**
 * Runs a walk of the scene's actor as a part of the scene; ends when the walk has.
 */
public final class ScenePart extends RenderPart {
    public final BaseScene scene;
    public final WalkRequest walk;

    public ScenePart(BaseScene scene, WalkRequest walk) {
        this.scene = scene;
        this.walk = walk;
    }

    @Override
    public void attach() {
        walk.setOwner(scene.getActor());
        walk.parent = this;
        walk.start();
    }

    @Override
    public void update(long delta) {
        walk.tick(delta);
        if (walk.isFinished()) {
            finish();
        }
    }

    @Override
    public void detach() {
        walk.stop();
    }
}
