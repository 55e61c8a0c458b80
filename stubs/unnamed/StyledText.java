package unnamed;

/**
 * Stand-in for Compose ui-text's AnnotatedString.
 */
public final class StyledText {
    public final java.util.List annotations;
    public final String text;

    public StyledText(java.util.List annotations, String text) {
        this.annotations = annotations;
        this.text = text;
    }
}
