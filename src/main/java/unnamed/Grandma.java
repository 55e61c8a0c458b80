/*
 * An Actor loaded from the "grandpa" spine with the grandma.skel skeleton; skinIndex starts at 0.
 */
package unnamed;

/**
 * Grandma; skinIndex counts her clothes changes.
 */
public final class Grandma extends Actor {
    public int skinIndex;

    public Grandma(VillageArena arena) {
        super(arena);
        setName("grandma");
        spineName = "grandpa";
        skeletonFiles = new String[]{"grandma.skel"};
        // Grandpa comes first; grandma becomes his partner.
        if (arena.grandpa != null) {
            arena.grandpa.partner = this;
        }
    }
}
