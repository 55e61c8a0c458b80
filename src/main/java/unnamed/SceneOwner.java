package unnamed;

/**
 * A scene whose steps play its actors' animations.
 */
public interface SceneOwner {
}
