/*
 * An event object carrying a type string, an optional target and two flags. consumed is public for
 * handlers to set. myIsDispatched is set by dispatchComplete, which then calls the overridable
 * doDispatchComplete hook. The type names "change", "added", "resize" and "render" are static
 * constants; only CHANGE is public, and the other three are read through static accessor methods.
 */
package unnamed;

public class StageEvent {
    private static final String ADDED;
    public static final String CHANGE;
    private static final String RENDER;
    private static final String RESIZE;
    public static final StageEventCompanion Companion;
    public boolean consumed;
    private boolean myIsDispatched;
    private Object target;
    private String type;

    static {
        StageEventCompanion stageEventCompanion = new StageEventCompanion();
        Companion = stageEventCompanion;
        CHANGE = "change";
        ADDED = "added";
        RESIZE = "resize";
        RENDER = "render";
    }

    public StageEvent(String type) {
        this.type = type;
    }

    public static final String access$getADDED$cp() {
        return ADDED;
    }

    public static final String access$getRENDER$cp() {
        return RENDER;
    }

    public static final String access$getRESIZE$cp() {
        return RESIZE;
    }

    /**
     * Empty by default; subclasses override it to act once dispatch has finished.
     */
    public void doDispatchComplete() {
    }

    public final void dispatchComplete() {
        // The flag is set before the hook runs, so an overriding doDispatchComplete already sees
        // getMyIsDispatched() return true.
        this.myIsDispatched = true;
        doDispatchComplete();
    }

    public final boolean getMyIsDispatched() {
        return this.myIsDispatched;
    }

    public Object getTarget() {
        return this.target;
    }

    public final String getType() {
        return this.type;
    }

    public final void setMyIsDispatched(boolean dispatched) {
        this.myIsDispatched = dispatched;
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
