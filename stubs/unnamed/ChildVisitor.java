package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the alignment lines' child loop: adds each child's measured lines to the tracker.
 */
public final class ChildVisitor implements Function1<Object, Object> {
    public final ChildTracker tracker;

    public ChildVisitor(ChildTracker tracker, int kind) {
        this.tracker = tracker;
    }

    @Override
    public Object invoke(Object child) {
        ValueNode node = ((TreeNode) child).getNode();
        for (Object entry : tracker.getValues(node).entrySet()) {
            Map.Entry line = (Map.Entry) entry;
            tracker.addValue((PropertyKey) line.getKey(), ((Number) line.getValue()).intValue(), node);
        }
        return Unit.INSTANCE;
    }
}
