package unnamed;

/**
 * Baba Yaga in her mortar.
 */
public final class BabaYaga extends Actor {
    /**
     * Comes by once after 120 to 600 seconds.
     */
    public final void scheduleFlight() {
        runScript(new VisitCommand("babayaga_visit", "fly/default", RandomSource.DEFAULT.nextLong(120000L, 600000L)), null);
    }

    public BabaYaga(VillageArena arena) {
        super(arena);
    }
}
