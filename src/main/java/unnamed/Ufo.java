package unnamed;

/**
 * The UFO.
 */
public final class Ufo extends Actor {
    /**
     * Comes by once after 120 to 600 seconds.
     */
    public final void scheduleVisit() {
        runScript(new VisitCommand("ufo_visit", "fly/default", RandomSource.DEFAULT.nextLong(120000L, 600000L)), null);
    }

    public Ufo(VillageArena arena) {
        super(arena);
    }
}
