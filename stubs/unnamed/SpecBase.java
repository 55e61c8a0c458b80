package unnamed;

/**
 * Stand-in for Compose's animation spec.
 */
public abstract class SpecBase {
}
