package unnamed;

/**
 * Stand-in for Compose's ComposeUiNode companion: the layout node factory and its updaters.
 */
public final class ComposeNodeFactory {
    public static final NodeConstructor create = new NodeConstructor();
    public static final NodePropertySetter setMeasurePolicy = new NodePropertySetter("measurePolicy");
    public static final NodePropertySetter setResolvedCompositionLocals = new NodePropertySetter("compositionLocalMap");
    public static final KeyHashSetter setCompositeKeyHash = new KeyHashSetter();
    public static final NodePropertySetter setModifier = new NodePropertySetter("modifier");

    private ComposeNodeFactory() {
    }
}
