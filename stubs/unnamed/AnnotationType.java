package unnamed;

/**
 * Stand-in for Compose ui-text's annotation kinds, in the order their saved ordinals give.
 */
public enum AnnotationType {
    PARAGRAPH, SPAN, VERBATIM, URL, LINK, CLICKABLE, STRING
}
