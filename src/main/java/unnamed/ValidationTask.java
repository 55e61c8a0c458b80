/*
 * Pairs a level with its depth for the VillageSpawners that created it, and keeps the taken x
 * ranges as Point2D values in a list that getRanges returns for editing. attach stores the arena
 * state and also sets the owner's arena to that state's village, so attaching any one task changes
 * the arena for every task of the same owner.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks where an actor of a level may stand: at the level's depth, away from the x ranges that
 * are taken.
 */
public final class ValidationTask {
    public final VillageSpawners owner;
    public final LevelId level;
    public final float depth;
    private final ArrayList<Point2D> ranges = new ArrayList<>();
    public ArenaState landscape;

    public ValidationTask(VillageSpawners owner, LevelId level, float depth) {
        this.owner = owner;
        this.level = level;
        this.depth = depth;
    }

    public final VillageSpawners getOwner() {
        return owner;
    }

    public final List<Point2D> getRanges() {
        return ranges;
    }

    public final void attach(ArenaState landscape) {
        this.landscape = landscape;
        owner.arena = landscape.village;
    }
}
