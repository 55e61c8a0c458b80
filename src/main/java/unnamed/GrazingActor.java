/*
 * Actor for grazing animals that adds a BoundedValue switch, which starts at Boolean.TRUE.
 */
package unnamed;

/**
 * An actor that grazes; eatUpEnabled tells whether it may lift its head to eat up.
 */
public class GrazingActor extends Actor {
    public final BoundedValue eatUpEnabled = new BoundedValue(0, Boolean.TRUE, null);

    public GrazingActor(VillageArena arena) {
        super(arena);
    }
}
