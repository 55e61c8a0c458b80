/*
 * Builds three shared state values once, when the class is initialized: defaultPoint comes from
 * newState(5, null), and defaultColor and defaultSize wrap a ColorValue and a SizeValue through
 * newState(1, …). createState wraps a spec in an ArenaStateHolder.
 */
package unnamed;

import java.util.Map;

public abstract class ArenaDefaults {
    static {
        ComposeLambdaKey limit = ComposeLambdaKey.LOW;
        ComposeLambdaKey upperLimit = ComposeLambdaKey.HIGH;
        BoundedValue boundedValue = new BoundedValue(26, limit, upperLimit);
        StateValue pointState = ComposeUi.newState(5, null);
        defaultPoint = pointState;
        ComposeUi.newState(5, null);
        Map map = MapDefaults.EMPTY;
        StateValue colorState = ComposeUi.newState(1, new ColorValue(4294967297L));
        defaultColor = colorState;
        StateValue sizeState = ComposeUi.newState(1, new SizeValue(4294967297L));
        defaultSize = sizeState;
    }

    public static final StateValue defaultColor;

    public static final StateValue defaultPoint;

    public static final StateValue defaultSize;

    public static ArenaStateHolder createState(StateHolderSpec copy, int i) {
        // Bit 0 of i chooses the spec. For example, i = 1 gives a fresh newState(5, null) and
        // ignores copy, while i = 2 uses copy as given.
        SpecBase stateSpec = (i & 1) != 0 ? ComposeUi.newState(5, null) : copy;
        return new ArenaStateHolder(new StateConfig(new StateSource(stateSpec), null, null, 126));
    }
}
