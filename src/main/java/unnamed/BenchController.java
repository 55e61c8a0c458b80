/*
 * Holds the landscape view it was created with; the reference never changes.
 */
package unnamed;

/**
 * The bench in the yard, in its landscape view.
 */
public final class BenchController {
    public final LandscapeView view;

    public BenchController(LandscapeView view) {
        this.view = view;
    }
}
