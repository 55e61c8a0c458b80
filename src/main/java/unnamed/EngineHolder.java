/*
 * Holds one EngineCore, fixed at construction and read through getCore.
 */
package unnamed;

/**
 * Holds the core of a game engine.
 */
public final class EngineHolder {
    private final EngineCore core;

    public EngineHolder(EngineCore core) {
        this.core = core;
    }

    public final EngineCore getCore() {
        return core;
    }
}
