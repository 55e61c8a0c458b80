package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a Compose node updater: sets one property of the node.
 */
@SuppressWarnings("unchecked")
public class NodePropertySetter implements Function2<Object, Object, Object> {
    public final String property;

    public NodePropertySetter(String property) {
        this.property = property;
    }

    @Override
    public Object invoke(Object node, Object value) {
        ((java.util.Map<String, Object>) node).put(property, value);
        return Unit.INSTANCE;
    }
}
