/*
 * A render part that carries only the TreeSpec it was built with.
 */
package unnamed;

/**
 * The model of a tree, as a script target.
 */
public final class TreeModelPart extends RenderPart {
    public final TreeSpec spec;

    public TreeModelPart(TreeSpec spec) {
        this.spec = spec;
    }
}
