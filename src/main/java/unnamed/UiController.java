package unnamed;

/**
 * A child controller of a ListController.
 */
public interface UiController {
}
