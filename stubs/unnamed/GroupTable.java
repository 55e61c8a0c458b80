package unnamed;

/**
 * Stand-in for Compose's slot reader position: the current group, its size and the read index.
 */
public final class GroupTable {
    public int group;
    public int groupSize;
    public int index;

    /** Moves the read index past the current group. */
    public void skipGroup() {
        index = group + groupSize;
    }
}
