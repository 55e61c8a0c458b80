package unnamed;

import kotlin.Unit;

/**
 * Stand-in under this name for a Compose node updater: sets one property of the node.
 */
@SuppressWarnings("unchecked")
public class nk implements wp1 {
    public final String property;

    public nk(String property) {
        this.property = property;
    }

    @Override
    public Object invoke(Object node, Object value) {
        ((java.util.Map<String, Object>) node).put(property, value);
        return Unit.INSTANCE;
    }
}
