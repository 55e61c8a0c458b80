package unnamed;

/**
 * Stand-in for Compose ui-text's VerbatimTtsAnnotation.
 */
public final class VerbatimText {
    public final String verbatim;

    public VerbatimText(String verbatim) {
        this.verbatim = verbatim;
    }
}
