package unnamed;

import java.util.Map;

/**
 * Default state values, built once when the class is loaded and shared by every caller.
 */
public abstract class ArenaDefaults {
    static {
        ComposeLambdaKey limit = ComposeLambdaKey.LOW;
        ComposeLambdaKey limit2 = ComposeLambdaKey.HIGH;
        BoundedValue boundedValue = new BoundedValue(26, limit, limit2);
        StateValue snapshotOrSwitch = ComposeUi.newState(5, null);
        defaultPoint = snapshotOrSwitch;
        ComposeUi.newState(5, null);
        Map map = MapDefaults.EMPTY;
        StateValue stateValue = ComposeUi.newState(1, new ColorValue(4294967297L));
        defaultColor = stateValue;
        StateValue stateValue2 = ComposeUi.newState(1, new SizeValue(4294967297L));
        defaultSize = stateValue2;
    }

    public static final StateValue defaultColor;

    public static final StateValue defaultPoint;

    public static final StateValue defaultSize;

    /**
     * When bit 0 of i is set, copy is ignored and a fresh state is used. For example, i = 1 makes
     * a new state, while i = 0 passes copy through.
     */
    public static ArenaStateHolder createState(StateHolderSpec copy, int i) {
        SpecBase copy2 = (i & 1) != 0 ? ComposeUi.newState(5, null) : copy;
        return new ArenaStateHolder(new StateConfig(new StateSource(copy2), null, null, 126));
    }
}
