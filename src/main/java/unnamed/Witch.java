package unnamed;

/**
 * The witch on her broom.
 */
public final class Witch extends Actor {
    /**
     * Comes by once after 120 to 600 seconds.
     */
    public final void scheduleFlight() {
        runScript(new VisitCommand("witch_visit", "fly/default", RandomSource.DEFAULT.nextLong(120000L, 600000L)), null);
    }

    public Witch(VillageArena arena) {
        super(arena);
    }
}
