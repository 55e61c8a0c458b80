/*
 * A display object that exposes its list of children and can dispose all of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain display container of a landscape part.
 */
public class DisplayContainer extends DisplayObject {
    public final List<DisplayNode> getChildren() {
        return children;
    }

    /**
     * Disposes every child; each leaves the container on dispose.
     */
    public final void disposeChildren() {
        // The loop walks a copy because each dispose removes its child from children; walking the
        // live list would skip children or throw ConcurrentModificationException.
        for (DisplayNode child : new ArrayList<>(children)) {
            child.dispose();
        }
    }
}
