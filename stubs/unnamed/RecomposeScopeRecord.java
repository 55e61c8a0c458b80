package unnamed;

/**
 * Stand-in for Compose's recompose scope: its flags and the block that recomposes its group.
 */
public final class RecomposeScopeRecord {
    public int flags;
    public Object updateBlock;
}
