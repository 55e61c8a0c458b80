package unnamed;

import java.util.ArrayList;

/**
 * Stand-in under this name for Compose's SlotWriter: the anchor index (c) and the groups it was
 * asked to start (k).
 */
public final class f25 {
    public final ArrayList started = new ArrayList();

    public int c(rq1 anchor) {
        return anchor.location;
    }

    public void k(int index) {
        if (!started.contains(index)) {
            started.add(index);
        }
    }
}
