/*
 * Builds the flock's 28 chicken actors, all with the same chicken skeleton at half scale, and adds
 * them to the arena's container. The chickens stand in a row at depth 900, and members keeps them
 * in creation order. counts holds the flock sizes to pick from, and timer runs on the landscape
 * stage's own ticker.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

/**
 * The chickens: 28 members in the arena, of which a picked count comes out when the flock is
 * enabled; otherwise its timer shows them later.
 */
public final class ChickenFlock {
    public static final int SIZE = 28;
    public final LandscapePartWithContainer owner;
    public boolean enabled;
    public boolean disposed;
    /**
     * The allowed counts of chickens that come out: 4, 8 or 12 of the 28.
     */
    public final List<Integer> counts = Arrays.asList(4, 8, 12);
    public final ArrayList<ArenaActor> members = new ArrayList<>();
    public final FlockTimer timer;

    public ChickenFlock(VillageArena arena) {
        owner = arena;
        // Built on the stage ticker, so the timer advances with the landscape's frames.
        timer = new FlockTimer(arena.getLandscape().stage.ticker);
        for (int i = 0; i < SIZE; i++) {
            ArenaActor chicken = new ArenaActor(arena);
            chicken.setName("chicken" + i);
            chicken.spineName = "chicken";
            chicken.skeletonFiles = new String[]{"chicken.skel"};
            chicken.setScale(0.5f);
            // The row is 30 apart along x: chicken 0 stands at -400 and chicken 27 at -400 + 30 ×
            // 27 = 410.
            chicken.setWorldX(-400.0f + 30.0f * i);
            chicken.setWorldZ(900.0f);
            // Each chicken is added to the arena container at creation, whether or not it will be
            // shown.
            arena.getContainer().addChild(chicken);
            members.add(chicken);
        }
    }
}
