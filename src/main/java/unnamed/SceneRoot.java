/*
 * Only the direct children of content are ticked, and only those that are PhysicalObjects; content
 * that is not a BaseContainer, null included, makes tick do nothing.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The root of a GL scene: its content, whose physical objects each tick moves on.
 */
public final class SceneRoot {
    public DisplayNode content;

    public SceneRoot(DisplayNode content) {
        this.content = content;
    }

    public final void tick(long delta) {
        if (content instanceof BaseContainer) {
            // Looping over a copy lets a child's tick add or remove children without breaking the
            // loop.
            for (DisplayNode child : new ArrayList<>(((BaseContainer) content).children)) {
                if (child instanceof PhysicalObject) {
                    ((PhysicalObject) child).tick(delta);
                }
            }
        }
    }
}
