/*
 * A grazing actor set up with the cow's name, spine name and skeleton file.
 */
package unnamed;

/**
 * The cow.
 */
public final class Cow extends GrazingActor {

    public Cow(VillageArena arena) {
        super(arena);
        setName("cow");
        spineName = "cow";
        skeletonFiles = new String[]{"cow.skel"};
    }
}
