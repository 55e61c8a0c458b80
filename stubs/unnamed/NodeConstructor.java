package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's layout node constructor: each call makes a new node (its properties by
 * name).
 */
public final class NodeConstructor implements Function0<Object> {
    @Override
    public Object invoke() {
        // A plain map here, where Compose's constructor gives a LayoutNode.
        return new java.util.HashMap<String, Object>();
    }
}
