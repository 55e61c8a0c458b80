package unnamed;

/**
 * The model data that a ModelHolder holds.
 */
public class ModelData {
}
