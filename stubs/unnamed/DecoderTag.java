package unnamed;

/**
 * Stand-in for the marker argument of ValueDecoder's tagged constructor.
 */
public final class DecoderTag {
}
