package unnamed;

/**
 * The pig; its gaits scale with its size.
 */
public final class Pig extends Actor {
    public final float getSizeScale() {
        return getScale();
    }

    public Pig(VillageArena arena) {
        super(arena);
    }
}
