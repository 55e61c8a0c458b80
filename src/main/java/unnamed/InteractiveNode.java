/*
 * Lets a node hand back the GlApp it belongs to.
 */
package unnamed;

/**
 * A node of an app that reacts to the user.
 */
public interface InteractiveNode {
    GlApp getApp();
}
