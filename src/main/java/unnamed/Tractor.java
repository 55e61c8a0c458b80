package unnamed;

/**
 * The tractor.
 */
public final class Tractor extends Actor {
    /**
     * Comes by once after 60 to 180 seconds.
     */
    public final void scheduleRide() {
        runScript(new VisitCommand("tractor_visit", "ride/default", RandomSource.DEFAULT.nextLong(60000L, 180000L)), null);
    }

    public Tractor(VillageArena arena) {
        super(arena);
    }
}
