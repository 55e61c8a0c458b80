package unnamed;

/**
 * The dragon.
 */
public final class Dragon extends Actor {
    /**
     * Comes by once after 120 to 600 seconds.
     */
    public final void schedule() {
        runScript(new VisitCommand("dragon_visit", "fly/default", RandomSource.DEFAULT.nextLong(120000L, 600000L)), null);
    }

    public Dragon(VillageArena arena) {
        super(arena);
    }
}
