package unnamed;

/**
 * A part that Transformer adds its transform to.
 */
public interface Element {
}
