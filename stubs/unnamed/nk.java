package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in under this name for a Compose node updater: sets one property of the node.
 */
@SuppressWarnings("unchecked")
public class nk implements Function2<Object, Object, Object> {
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
