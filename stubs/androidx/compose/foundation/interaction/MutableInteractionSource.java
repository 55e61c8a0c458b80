package androidx.compose.foundation.interaction;

/**
 * Stand-in for Compose's MutableInteractionSource: the interactions it emitted.
 */
public final class MutableInteractionSource {
    /**
     * A list here; Compose's source is a Flow with emit and tryEmit.
     */
    public final java.util.ArrayList interactions = new java.util.ArrayList();
}
