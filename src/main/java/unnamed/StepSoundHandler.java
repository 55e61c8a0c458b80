/*
 * Plays one step sound on each call, at volume 0.3, whatever argument is passed.
 */
package unnamed;

/**
 * Plays a step sound of the ground under the actor on each step: snow in winter, grass
 * otherwise. Built without an actor it stays silent.
 */
public final class StepSoundHandler implements SingleArgCallback {
    public final Actor actor;
    public final int kind;

    public StepSoundHandler(Actor actor, int kind) {
        this.actor = actor;
        this.kind = kind;
    }

    public StepSoundHandler() {
        this(null, 0);
    }

    @Override
    public Object invoke(Object step) {
        if (actor == null) {
            return null;
        }
        VillageArena arena = actor.landscapeContext;
        // The season id is compared with "winter"; any other id, including null, picks the grass
        // paths.
        String[] paths = "winter".equals(arena.getContext().model.season.getId()) ? VillageArena.snowStepPaths : VillageArena.grassStepPaths;
        // One path is picked at random from the chosen array.
        arena.soundController.play(paths[AppEnvironment.random.nextInt(paths.length)], 0.3f);
        return null;
    }
}
