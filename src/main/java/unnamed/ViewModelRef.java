package unnamed;

/**
 * Refers to a view model to load.
 */
public final class ViewModelRef {
}
