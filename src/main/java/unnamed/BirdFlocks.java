/*
 * A landscape part that creates three Stork actors in its parent VillageArena once. It then adds
 * them to or removes them from its container as the part goes on or off stage. The getters return
 * null until createActors has run, and addToStage and removeFromStage use the fields as they are,
 * so createActors must come first.
 */
package unnamed;

/**
 * The birds of the village: the stork, its baby and a second stork.
 */
public final class BirdFlocks extends LandscapePart {
    private Stork stork;
    private Stork storkBaby;
    private Stork secondStork;

    public BirdFlocks(String name, int mask) {
        super(name, mask);
    }

    @Override
    public final void createActors() {
        // The stork field doubles as a created flag, so repeated calls do not build a second set.
        if (stork != null) {
            return;
        }
        // parent must be a VillageArena, or the cast throws ClassCastException.
        VillageArena arena = (VillageArena) parent;
        stork = new Stork(arena, "stork");
        storkBaby = new Stork(arena, "stork_baby");
        secondStork = new Stork(arena, "stork2");
    }

    @Override
    public final void addToStage() {
        getContainer().addChild(stork);
        getContainer().addChild(storkBaby);
        getContainer().addChild(secondStork);
    }

    @Override
    public final void removeFromStage() {
        getContainer().removeChild(stork);
        getContainer().removeChild(storkBaby);
        getContainer().removeChild(secondStork);
    }

    public final Stork getStork() {
        return stork;
    }

    public final Stork getStorkBaby() {
        return storkBaby;
    }

    public final Stork getSecondStork() {
        return secondStork;
    }
}
