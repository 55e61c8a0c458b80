package androidx.compose.material.ripple;

/**
 * Stand-in for Compose's ripple indication.
 */
public final class Ripple implements unnamed.PointerSheet {
}
