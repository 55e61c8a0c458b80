package unnamed;

/**
 * The model data that a ModelHolder holds.
 */
public final class ModelData {
}
