package androidx.compose.ui.focus;

import android.graphics.Rect;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's FocusOwnerImpl: its owner, its targets in order and the focused one.
 */
public final class FocusOwnerImpl {
    public final Object owner;
    public final ArrayList targets = new ArrayList();
    public FocusTargetNode active;

    public FocusOwnerImpl(Object owner) {
        this.owner = owner;
    }

    public FocusTargetNode getActiveFocusTargetNode() {
        return active;
    }

    /** Hands onFound the target after the focused one (or before it for direction 2); null when none. */
    public Boolean focusSearch(int direction, Rect focusedRect, Function1<Object, Object> onFound) {
        // Directions other than 2 step forward in list order; Compose searches the tree or by
        // geometry per direction.
        int index = targets.indexOf(active) + (direction == 2 ? -1 : 1);
        if (index < 0 || index >= targets.size()) {
            return null;
        }
        FocusTargetNode target = (FocusTargetNode) targets.get(index);
        Boolean moved = (Boolean) onFound.invoke(target);
        if (moved) {
            active = target;
        }
        return moved;
    }
}
