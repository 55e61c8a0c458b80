package unnamed;

/**
 * Stand-in under this name for Compose's MeasurePolicy.
 */
public abstract class c94 {
}
