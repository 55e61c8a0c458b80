/*
 * Lets a node reach the GlApp that hosts it.
 */
package unnamed;

/**
 * A node that opens its app's menu link when tapped.
 */
public interface LinkNode {
    GlApp getHost();
}
