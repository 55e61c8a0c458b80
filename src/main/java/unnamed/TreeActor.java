/*
 * An arena actor for the village tree, with a kind fixed at construction and a season that also
 * names its skin; onLoad starts both tracks, then asks the arena background to refresh its storm
 * animation.
 */
package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The trunk of the village tree: its skin is the season's, and once loaded it loops its idle
 * animation on track 0 and the storm sway on track 1, whose alpha the wind sets, and the tree
 * takes up the wind at once.
 */
public final class TreeActor extends ArenaActor {
    public final int kind;
    public String season;

    public TreeActor(VillageArena arena, int kind) {
        super(arena);
        this.kind = kind;
    }

    public void setSeason(String season) {
        this.season = season;
        setSkinName(season);
    }

    @Override
    public void onLoad() {
        GroundActor.playLoop$default(this, animationName, true, 0);
        // Track 1 starts at alpha zero, so the storm sway stays invisible until the wind sets a
        // higher alpha.
        GroundActor.playAnimation$default(this, 1, "storm", true, false, 1.0f, 0.0f, 0).setAlpha(0.0f);
        landscapeContext.arenaBackground.updateStormAnimation();
    }
}
