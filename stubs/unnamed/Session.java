package unnamed;

/**
 * Stand-in for a library's session, which a NewSession wraps.
 */
public class Session {
}
