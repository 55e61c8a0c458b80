/*
 * Holds the current eraser state, which is null until one is set.
 */
package unnamed;

/**
 * The sky eraser's state.
 */
public final class SkyEraserViewModel {
    public SkyEraserState state;
}
