package androidx.compose.runtime;

import java.util.ArrayList;

/**
 * Stand-in for Compose's SlotWriter: the index of an anchor and the groups it was asked to start.
 */
public final class SlotWriter {
    public final ArrayList started = new ArrayList();

    public int anchorIndex(Anchor anchor) {
        // Compose's writer counts negative locations from the end; this one does not.
        return anchor.location;
    }

    public void ensureStarted(int index) {
        if (!started.contains(index)) {
            started.add(index);
        }
    }
}
