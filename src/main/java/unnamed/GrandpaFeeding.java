/*
 * Feeding activity under the id "feeding", passing grandpa, the dog and the placement straight to
 * FeedingActivity.
 */
package unnamed;

/**
 * Grandpa feeds the dog at the placement's spot.
 */
public final class GrandpaFeeding extends FeedingActivity {
    public GrandpaFeeding(Grandpa grandpa, Dog dog, PlacementType placement) {
        super("feeding", grandpa, dog, placement);
    }
}
