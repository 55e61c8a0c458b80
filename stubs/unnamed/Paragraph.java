package unnamed;

/**
 * Stand-in for Compose's Paragraph.
 */
public interface Paragraph {
}
