/*
 * Adds a single BadmintonStepTask for kind when initialised, and finishes on its first tick.
 */
package unnamed;

/**
 * The cat, as the scene's actor, and the dog play with their tails: one step, then the scene
 * ends.
 */
public final class PetScene extends BaseScene {
    public final String kind;

    public PetScene(String kind, ScriptContext context) {
        super("pet", context);
        this.kind = kind;
    }

    public final Dog getDog() {
        // The dog is looked up through the arena on each call rather than stored.
        return context.arena.getDog();
    }

    @Override
    public void onInit() {
        addPart(new BadmintonStepTask(this, kind), null);
    }

    @Override
    public void onTick() {
        finish();
    }
}
