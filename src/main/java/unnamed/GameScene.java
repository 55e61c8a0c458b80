/*
 * refresh only counts its calls. cachedValue is public, and this class never sets it.
 */
package unnamed;

/**
 * A game's scene, refreshed with its settings' value.
 */
public final class GameScene {
    private final GameModel model;
    public Object cachedValue;
    public int refreshCount;

    public GameScene(GameModel model) {
        this.model = model;
    }

    public final GameModel getModel() {
        return model;
    }

    public final void refresh() {
        refreshCount++;
    }
}
