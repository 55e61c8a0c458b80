package unnamed;

/**
 * The dog.
 */
public final class Dog extends Actor {

    public Dog(VillageArena arena) {
        super(arena);
        setName("dog");
        spineName = "grandpa";
        skeletonFiles = new String[]{"dog.skel"};
    }
}
