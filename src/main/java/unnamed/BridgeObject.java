/*
 * A render part that runs while its actor crosses. attach makes the actor the landscape
 * controller's active object, adds the layout as a child and starts the non-looping walk animation
 * on track 0. Each update asks IdleAnimationAction kind 1 whether to finish, and detach clears the
 * active object.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The bridge, crossed by its actor, one thing at a time: while the actor is on it the landscape's
 * controller holds it as the active object. The actor walks on from the bridge's place (its
 * layout); once its walk on track 0 is done it is back to idle and off the bridge.
 */
public final class BridgeObject extends RenderPart {
    public final ArenaActor actor;
    private SpriteLayout layout;

    public BridgeObject(ArenaActor actor) {
        this.actor = actor;
        name = "bridge";
    }

    public final Landscape getLandscape() {
        return actor.landscapeContext.getLandscape();
    }

    public final ArenaActor getActor() {
        return actor;
    }

    public final SpriteLayout getLayout() {
        // Built lazily on the first call through IdleAnimationAction kind 0 and then cached; the
        // result must be a SpriteLayout, or the cast throws.
        if (layout == null) {
            layout = (SpriteLayout) new IdleAnimationAction(this, 0).invoke();
        }
        return layout;
    }

    @Override
    public void attach() {
        getLandscape().controller.active = actor;
        addChild(getLayout());
        actor.playAnimation(0, "walk/default", false);
    }

    @Override
    public void update(long delta) {
        // The action must return a Boolean; a null result would throw while unboxing.
        if ((Boolean) new IdleAnimationAction(this, 1).invoke()) {
            finish();
        }
    }

    @Override
    public void detach() {
        getLandscape().controller.active = null;
    }
}
