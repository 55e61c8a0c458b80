package androidx.compose.ui.graphics.layer;

/**
 * Stand-in for Compose's GraphicsLayer that a node draws into.
 */
public final class GraphicsLayer {
}
