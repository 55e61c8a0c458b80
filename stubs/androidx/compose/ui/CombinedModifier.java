package androidx.compose.ui;

/**
 * Stand-in for Compose's CombinedModifier: the outer modifier followed by the inner one.
 */
public final class CombinedModifier implements Modifier {
    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }
}
