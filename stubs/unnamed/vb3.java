package unnamed;

/**
 * Stand-in under this name for Compose's MutableInteractionSource: the interactions it emitted.
 */
public final class vb3 {
    public final java.util.ArrayList interactions = new java.util.ArrayList();
}
