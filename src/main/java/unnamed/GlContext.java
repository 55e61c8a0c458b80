package unnamed;

/**
 * The GL context a view draws in.
 */
public final class GlContext {
}
