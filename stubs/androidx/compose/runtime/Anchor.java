package androidx.compose.runtime;

/**
 * Stand-in for Compose's slot-table Anchor: the group index it marks.
 */
public final class Anchor {
    /**
     * Final here; Compose updates an anchor's location as groups move.
     */
    public final int location;

    public Anchor(int location) {
        this.location = location;
    }
}
