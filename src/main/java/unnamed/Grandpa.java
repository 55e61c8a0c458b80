package unnamed;

/**
 * Grandpa; his partner is grandma, and skinIndex counts his clothes changes.
 */
public final class Grandpa extends Actor {
    public Actor partner;
    public int skinIndex;

    public Grandpa(VillageArena arena) {
        super(arena);
        setName("grandpa");
    }
}
