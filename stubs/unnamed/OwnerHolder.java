package unnamed;

/**
 * Stand-in for a node coordinator's draw state: its node, the pending canvas and layer, and
 * whether it is dirty.
 */
public final class OwnerHolder {
    public mn2 view;
    public NodeScope pendingN;
    public ku1 pendingSnapshot;
    public boolean dirty;
}
