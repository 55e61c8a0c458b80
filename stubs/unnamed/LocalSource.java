package unnamed;

/**
 * Stand-in for the node that Compose's overscroll factory reads its locals from.
 */
public interface LocalSource {
}
