/*
 * A "walk" RunScript: placeAtEdge sets the target actor's level and entry side, and attach()
 * switches to a looping run when running is set.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The actor drives across the village on the road or in the backyard: placeAtEdge picks that
 * terrain and puts the attached actor at its entry edge.
 */
public final class MoveScript extends RunScript {
    public LevelId targetTerrain;
    private ArenaActor target;

    public MoveScript() {
        super("walk");
    }

    public final void attach(ArenaActor actor) {
        target = actor;
    }

    /**
     * attach(actor) must come first, since target is set only there; each call draws road or
     * backyard afresh, each with weight 0.5.
     */
    public final void placeAtEdge() {
        targetTerrain = (LevelId) new Scheduler(new WeightedOption[]{new WeightedOption(0.5f, TerrainType.ROAD),
                new WeightedOption(0.5f, TerrainType.BACKYARD)}).pick();
        target.setLevelId(targetTerrain);
        target.enterFromDirection();
    }

    private boolean running;

    /**
     * Set, the actor runs instead of walking.
     */
    public final void setRunning(boolean value) {
        running = value;
    }

    @Override
    public void attach() {
        // running must be set before attach; the run path skips super.attach(), so the walk's own
        // start does not happen.
        if (running) {
            addChild(new LandscapeActionTask());
            GroundActor.playLoop$default((GroundActor) getActor(), "run/default", true, 0);
        } else {
            super.attach();
        }
    }
}
