package unnamed;

/**
 * Stand-in for Compose's ComposeUiNode companion: the layout node factory and its updaters.
 */
public final class ComposeNodeFactory {
    public static final jl0 create = new jl0();
    public static final nk setPolicy = new nk("measurePolicy");
    public static final nk setDensity = new nk("compositionLocalMap");
    public static final KeyHashSetter setContent = new KeyHashSetter();
    public static final nk setModifier = new nk("modifier");

    private ComposeNodeFactory() {
    }
}
