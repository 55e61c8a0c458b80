/*
 * Reads and writes a node's alpha through get and set, so a tween can animate it through this
 * object instead of calling the node.
 */
package unnamed;

/**
 * The alpha of a display node, as a tween animates it.
 */
public final class AlphaProperty {
    public final String name;
    public final int kind;

    public AlphaProperty(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    public float get(DisplayNode node) {
        return node.getAlpha();
    }

    public void set(DisplayNode node, float value) {
        node.setAlpha(value);
    }
}
