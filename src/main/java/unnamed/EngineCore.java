/*
 * Wraps a single engine object that is set once at construction.
 */
package unnamed;

/**
 * The core of a game engine.
 */
public final class EngineCore {
    public final Object engine;

    public EngineCore(Object engine) {
        this.engine = engine;
    }
}
