package androidx.compose.ui;

/**
 * Stand-in for Compose's Modifier: an element that then chains to the next one.
 */
public interface Modifier {
    default Modifier then(Modifier other) {
        // Always combines; Compose returns this when other is the empty Modifier.
        return new CombinedModifier(this, other);
    }
}
