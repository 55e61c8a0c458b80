package unnamed;

/**
 * Stand-in under this name for Compose's slot-table Anchor: the group index it marks.
 */
public final class rq1 {
    public final int location;

    public rq1(int location) {
        this.location = location;
    }
}
