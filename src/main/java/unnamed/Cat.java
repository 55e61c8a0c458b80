/*
 * Sets up a cat actor: its name, its spine name and skeleton file, and one gait transition that
 * plays "walk/to_run" when the cat goes from walking to running.
 */
package unnamed;

import kotlin.Pair;

/**
 * A cat; the second cat of the village is not primary.
 */
public final class Cat extends Actor {
    /**
     * Starts true; only code outside this class marks a cat as not primary.
     */
    public boolean isPrimary = true;

    public Cat(VillageArena arena) {
        super(arena);
        setName("cat");
        spineName = "cat";
        skeletonFiles = new String[]{"cat.skel"};
        // It breaks from its walk into its run, 60 on.
        gaitMap.put(new Pair("walk", "run"), new GaitTransition("walk/to_run", 60.0f));
    }
}
