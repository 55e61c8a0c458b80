/*
 * Chains two scripts: the fall plays first, and its end callback adds the waiting script.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The gift appears at the start point and plays its fall; then it waits to be unwrapped.
 */
public final class GiftScript extends PlayOnceScript {
    public final Vector2 startPoint;

    public GiftScript(String animationName, Vector2 startPoint) {
        super(animationName);
        this.startPoint = startPoint;
        // The wait script is added from the end callback, so it starts only after the fall has
        // played.
        endCallback = script -> {
            add(new GiftWaitScript(), null);
            return null;
        };
    }

    @Override
    public void attach() {
        ArenaActor gift = (ArenaActor) getActor();
        gift.setWorldX(startPoint.values[0]);
        gift.setWorldY(startPoint.values[1]);
        // The gift is placed and made visible before the inherited attach runs, so the fall begins
        // at startPoint.
        gift.setVisible(true);
        super.attach();
    }
}
