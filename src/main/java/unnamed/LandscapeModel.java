/*
 * Gives scripts the village arena's road layout and landscape by asking the arena each time; it
 * holds no state but the arena itself.
 */
package unnamed;

/**
 * The village landscape as a script target: its spots.
 */
public final class LandscapeModel extends RenderPart {
    public final VillageArena arena;

    public LandscapeModel(VillageArena arena) {
        this.arena = arena;
    }

    public final RoadLayout getLayout() {
        return arena.sceneBinder.getLayout();
    }

    public final Landscape getLandscape() {
        return arena.getLandscape();
    }
}
