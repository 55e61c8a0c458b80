package unnamed;

/**
 * An actor that a scenario may place and add to the village's container itself.
 */
public interface Renderable {
}
