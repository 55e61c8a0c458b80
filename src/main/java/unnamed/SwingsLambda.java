/*
 * Sends one callback value to a StormTreesActor according to kind. Kind 0 ignores the value, and
 * any other kind reads the value as the visibility of the tree objects.
 */
package unnamed;

import kotlin.Unit;

/**
 * Reactions of the tree to its swings, by kind: 0 the swings got or lost an owner, so the storm
 * animation is chosen again; 1 the swings were shown or hidden, so the tree objects that hold
 * them are.
 */
public final class SwingsLambda implements SingleArgCallback {
    public final StormTreesActor tree;
    public final int kind;

    public SwingsLambda(StormTreesActor tree, int kind) {
        this.tree = tree;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            tree.updateStormAnimation();
        } else {
            // Every kind other than 0 ends up here, and the value is unboxed from Boolean, so a
            // null value throws NullPointerException.
            tree.getTreeObjects().setVisible((Boolean) value);
        }
        // Returns Unit because that is the Kotlin callback's return value.
        return Unit.INSTANCE;
    }
}
