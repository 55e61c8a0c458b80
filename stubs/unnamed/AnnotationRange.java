package unnamed;

/**
 * Stand-in for Compose ui-text's AnnotatedString.Range.
 */
public final class AnnotationRange {
    public final Object item;
    public final String tag;
    public final int start;
    public final int end;

    /**
     * Unlike Compose's Range, which rejects a start greater than end, this constructor accepts any
     * order.
     */
    public AnnotationRange(Object item, String tag, int start, int end) {
        this.item = item;
        this.tag = tag;
        this.start = start;
        this.end = end;
    }
}
