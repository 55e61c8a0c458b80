/*
 * A village arena actor for the cart, with its own skeleton file. playAnimation hands the name to
 * GroundActor.playLoop$default, and isReversed starts false.
 */
package unnamed;

/**
 * The horse cart; reversed, it goes backwards.
 */
public final class Cart extends Actor {
    public boolean isReversed;

    public Cart(VillageArena arena) {
        super(arena);
        setName("cart");
        spineName = "grandpa";
        skeletonFiles = new String[]{"cart.skel"};
    }

    /**
     * Plays the named animation in a loop.
     */
    public final void playAnimation(String animName) {
        GroundActor.playLoop$default(this, animName, true, 0);
    }
}
