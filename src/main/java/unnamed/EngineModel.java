/*
 * Holds one LandscapeSelection, created with the model and never replaced.
 */
package unnamed;

/**
 * The model of the landscape screen: its landscapes.
 */
public final class EngineModel {
    public final LandscapeSelection landscapes = new LandscapeSelection();
}
