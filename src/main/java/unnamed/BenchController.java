package unnamed;

/**
 * The bench in the yard: who sits on it.
 */
public final class BenchController {
    public final LandscapeView view;
    public Actor sitter;

    public BenchController(LandscapeView view) {
        this.view = view;
    }
}
