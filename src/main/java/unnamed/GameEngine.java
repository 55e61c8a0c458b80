/*
 * Holds one EngineModel, fixed at construction and returned by getModel.
 */
package unnamed;

/**
 * The engine of the landscape screen and its model.
 */
public final class GameEngine {
    private final EngineModel model;

    public GameEngine(EngineModel model) {
        this.model = model;
    }

    public final EngineModel getModel() {
        return model;
    }
}
