package unnamed;

/**
 * Grandma; skinIndex counts her clothes changes.
 */
public final class Grandma extends Actor {
    public int skinIndex;

    public Grandma(VillageArena arena) {
        super(arena);
        setName("grandma");
    }
}
