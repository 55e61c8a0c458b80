/*
 * Sets the feeding's world x as the target before the base attach runs, so a spotIndex that is set
 * still overrides it.
 */
package unnamed;

/**
 * The actor walks to the feeding's spot.
 */
public final class WalkTarget extends WalkRequest {
    public final FeedingActivity feeding;

    public WalkTarget(FeedingActivity feeding) {
        this.feeding = feeding;
    }

    @Override
    public void attach() {
        targetX = feeding.getWorldX();
        super.attach();
    }
}
