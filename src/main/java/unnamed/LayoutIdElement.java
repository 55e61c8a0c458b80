/*
 * Carries a layout id string into a modifier node. create builds a LayoutIdNode holding the id,
 * and update copies the id into an existing node instead of building a new one. Equality and
 * hashing use only the id, so two elements with the same id compare equal.
 */
package unnamed;

final class LayoutIdElement extends ModifierElement {
    public final String layoutId;

    public LayoutIdElement(String layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public final ModifierNode create() {
        LayoutIdNode layoutIdNode = new LayoutIdNode();
        layoutIdNode.layoutId = this.layoutId;
        return layoutIdNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ((LayoutIdNode) modifierNode).layoutId = this.layoutId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LayoutIdElement) && this.layoutId.equals(((LayoutIdElement) obj).layoutId);
    }

    @Override
    public final int hashCode() {
        return this.layoutId.hashCode();
    }

    @Override
    public final String toString() {
        return "LayoutIdElement(layoutId=" + this.layoutId + ')';
    }
}
