package unnamed;

/**
 * Loh, who pops up from the ground now and then.
 */
public final class Loh extends Actor {
    /**
     * Comes by once after 60 to 300 seconds.
     */
    public final void schedule() {
        runScript(new VisitCommand("loh_visit", "up", RandomSource.DEFAULT.nextLong(60000L, 300000L)), null);
    }

    public Loh(VillageArena arena) {
        super(arena);
    }
}
