/*
 * Children come in through addChild, from the constructor or add. attach gives the group's owner
 * only to children that have none. Each update checks the children in order and finishes the group
 * on the first pass in which every one of them is finished, so an empty group finishes on its
 * first update.
 */
package unnamed;

/**
 * Runs its scripts together, as its children on its owner; ends when all have ended.
 */
public class ScriptGroup extends RenderPart {
    public ScriptGroup(RenderPart[] children) {
        for (RenderPart child : children) {
            addChild(child);
        }
    }

    public final void add(RenderPart child) {
        addChild(child);
    }

    @Override
    public void attach() {
        for (RenderPart child : children) {
            if (child.getOwner() == null) {
                child.setOwner(getOwner());
            }
        }
    }

    @Override
    public void update(long delta) {
        for (RenderPart child : children) {
            if (!child.isFinished()) {
                return;
            }
        }
        finish();
    }
}
