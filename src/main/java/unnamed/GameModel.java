/*
 * Owns one GameSettings instance, created along with the model.
 */
package unnamed;

/**
 * The model of a game: its settings.
 */
public final class GameModel {
    public final GameSettings settings = new GameSettings();
}
